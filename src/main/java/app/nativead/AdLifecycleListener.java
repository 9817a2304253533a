/*
 * Receiver of ad events, held by the ad manager as its adListener.
 */
package app.nativead;

public interface AdLifecycleListener {

    void onOpen();

    void onClose();

    void onFinish();

    void onTap();

    void onCheck();
}
