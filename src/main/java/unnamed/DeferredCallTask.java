/*
 * Runnable that makes the owner's handler prepare and then hands it the stored info. The id set by
 * the chosen constructor picks the call: processInfo for id 0, applyInfo for id 1.
 */
package unnamed;

public final class DeferredCallTask implements java.lang.Runnable {
    public final int id;
    public Owner owner;
    public ClientInfo info;

    /**
     * Leaves owner and info null, so both public fields must be assigned before run, or case 0
     * throws NullPointerException.
     */
    public DeferredCallTask() {
        id = 0;
    }

    public DeferredCallTask(Owner owner, ClientInfo info) {
        id = 1;
        this.info = info;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (id) {
            case 0:
                owner.handler.prepare();
                owner.handler.processInfo(info);
                break;
            case 1:
                owner.handler.prepare();
                owner.handler.applyInfo(info);
        }
    }
}
