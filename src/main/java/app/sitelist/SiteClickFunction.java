package app.sitelist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SiteClickFunction extends Lambda implements Function1 {
    public SiteClickFunction(SiteAdapter owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * The argument must be a SiteViewHolder, else ClassCastException; the holder's adapter position
     * goes to the adapter's onSiteClick.
     */
    @Override
    public Object invoke(Object item) {
        SiteViewHolder holder = (SiteViewHolder) item;
        this.owner.onSiteClick.invoke(holder.getAdapterPosition());
        return Unit.INSTANCE;
    }

    public final SiteAdapter owner;
}
