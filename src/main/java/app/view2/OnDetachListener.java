/*
 * Callback run when ViewDisposables dispatches a detach for its view.
 */
package app.view2;

public interface OnDetachListener {
    void onDetach();
}
