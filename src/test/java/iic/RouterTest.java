/*
 * Checks that a message reaches only the receiver under its name, that a taken name keeps its
 * first receiver, and that unregistering stops delivery and frees the name. Each test uses its own
 * names, so registrations made through Router's static calls in one test cannot collide with
 * another's.
 */
package iic;

import iic.messages.Message;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class RouterTest {
    /**
     * JUnit 4 builds a new instance per test, so these lists start empty in each test.
     */
    private final List<Message<?>> first = new ArrayList<>(), second = new ArrayList<>();
    private final IReceiver firstReceiver = first::add, secondReceiver = second::add;
    /**
     * An anonymous subclass compares by identity in the list equality checks.
     */
    private final Message<String> msg = new Message<>() {};

    @Test
    public void sendReachesOnlyTheNamedReceiver() {
        assertTrue(Router.registerReceiver("send.first", firstReceiver));
        assertTrue(Router.registerReceiver("send.second", secondReceiver));
        Router.send("send.first", msg);
        assertEquals(List.of(msg), first);
        assertTrue(second.isEmpty());
        Router.send("send.second", msg);
        assertEquals(List.of(msg), second);
        assertEquals(1, first.size());
        // Passes only if sending to an unregistered name throws nothing.
        Router.send("send.nobody", msg);
    }

    @Test
    public void registerKeepsTheFirstReceiverOfATakenName() {
        assertTrue(Router.registerReceiver("register", firstReceiver));
        assertFalse(Router.registerReceiver("register", secondReceiver));
        Router.send("register", msg);
        assertEquals(List.of(msg), first);
        assertTrue(second.isEmpty());
    }

    @Test
    public void unregisterFreesTheName() {
        assertTrue(Router.registerReceiver("unregister", firstReceiver));
        assertTrue(Router.unregisterReceiver("unregister"));
        Router.send("unregister", msg);
        assertTrue(first.isEmpty());
        assertTrue(Router.registerReceiver("unregister", secondReceiver));
        // Expects true even for a name never registered.
        assertTrue(Router.unregisterReceiver("unregister.nobody"));
    }
}
