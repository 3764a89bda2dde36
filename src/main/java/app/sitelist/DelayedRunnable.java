package app.sitelist;

public final class DelayedRunnable
    implements Runnable {
  public DelayedRunnable(SiteEditDialog owner) {
    this.owner = owner;
  }

    /**
     * Each run calls show(true) on the owning dialog.
     */
    @Override
    public final void run() {
        SiteEditDialog dialog = this.owner;
        dialog.show(true);
    }

    public final SiteEditDialog owner;
}
