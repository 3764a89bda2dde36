/*
 * Runnable that calls show(true) on the SiteEditDialog it was built with whenever run.
 */
package app.sitelist;

public final class DelayedRunnable
    implements Runnable {
  public DelayedRunnable(SiteEditDialog owner) {
    this.owner = owner;
  }

    @Override
    public final void run() {
        this.owner.show(true);
    }

    public final SiteEditDialog owner;
}
