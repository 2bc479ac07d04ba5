package iic;

import iic.messages.Message;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * <h1>Router</h1>
 * Routes messages to receivers registered under a name.
 * <br><br>
 * Receivers are held by weak references, so registering does not keep them alive.
 * @see Message
 * @see IReceiver
 */
public final class Router {
    /**
     * Entries are only removed by unregisterReceiver, so a name keeps its slot even after its
     * receiver has been garbage collected.
     */
    private static final HashMap<String, WeakReference<IReceiver>> receiverHashMap = new HashMap<>();
    /**
     * No-op receiver used for unknown or collected names, so send drops the message without a null
     * check at the call site.
     */
    private static final IReceiver NULL = (msg) -> {};

    /**
     * Send a message to the specified receiverInstanceName instance.
     * If no receiver is registered under that name, or it has been garbage collected,
     * the message is silently dropped.
     * @param receiverInstanceName String of the receiver instance name.
     * @param msg Implementation of the Message interface.
     * @see Message
     */
    public static void send(String receiverInstanceName, Message<?> msg) {
        WeakReference<IReceiver> ref = receiverHashMap.get(receiverInstanceName);
        // Falls back to NULL both when the name was never registered and when its weak reference
        // has been cleared.
        IReceiver receiver = ref == null ? NULL : ref.get();
        receiver = receiver == null ? NULL : receiver;
        assert (receiver != null);
        receiver.receive(msg);
    }
    
    /**
     * Register the receiverInstanceName instance under the specified name.
     * @param receiverInstanceName String of the receiver instance name.
     * @param instance Implementation of the IReceiver interface.
     * @return <code>true</code> if the mapping of receiverInstanceName and instance was successful, otherwise <code>false</code>
     * @see IReceiver
     */
    public static boolean registerReceiver(String receiverInstanceName, IReceiver instance) {
        // A name whose receiver was collected still counts as taken, so this returns false until
        // that name is unregistered.
        return (receiverHashMap.putIfAbsent(receiverInstanceName, new WeakReference<>(instance)) == null);
    }
    
    /**
     * Remove the mapping of receiverInstanceName from the HashMap if it exists.
     * @param receiverInstanceName String of the receiver instance name.
     * @return <code>true</code> if no mapping of receiverInstanceName remains, otherwise <code>false</code>
     */
    public static boolean unregisterReceiver(String receiverInstanceName) {
        // An absent name counts as success.
        return (!receiverHashMap.containsKey(receiverInstanceName) || receiverHashMap.remove(receiverInstanceName) != null);
    }
}
