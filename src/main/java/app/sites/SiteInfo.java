/*
 * Immutable name and URL pair compared by value; the no-argument constructor makes an entry whose
 * two fields are both empty strings.
 */
package app.sites;

import java.util.Objects;

public final class SiteInfo {
    public final String name;
    public final String url;

    public SiteInfo() {
        this("", "");
    }

    public SiteInfo(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SiteInfo)) {
            return false;
        }
        SiteInfo other = (SiteInfo) o;
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (!Objects.equals(url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is name hash times 31 plus url hash. For example, "a" and "b" give 97*31+98 = 3105.
        // Both fields must be non-null here, or this throws.
        int result = name.hashCode() * 31;
        return url.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("SiteInfo(name=").append(name).append(", url=").append(url)
                .append(')').toString();
    }
}
