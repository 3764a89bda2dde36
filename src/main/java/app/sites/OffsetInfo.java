/*
 * Immutable value holding a site's name, URL and a long offset, with equality, hashing and text
 * form all built from those three fields.
 */
package app.sites;

import java.util.Objects;

public final class OffsetInfo {
    public final String name;
    public final String url;
    public final long offset;

    public OffsetInfo(String name, String url, long offset) {
        this.name = name;
        this.url = url;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OffsetInfo)) {
            return false;
        }
        OffsetInfo other = (OffsetInfo) o;
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (!Objects.equals(url, other.url)) {
            return false;
        }
        return offset == other.offset;
    }

    @Override
    public int hashCode() {
        // Computes (name hash * 31 + url hash) * 31 + offset hash. For example, "a", "b" and 1
        // give (97*31+98)*31+1 = 96256. Name and url must be non-null here, or this throws.
        int result = name.hashCode() * 31;
        result = (url.hashCode() + result) * 31;
        return Long.hashCode(offset) + result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("OffsetInfo(name=").append(name).append(", url=").append(url)
                .append(", offset=").append(offset).append(')').toString();
    }
}
