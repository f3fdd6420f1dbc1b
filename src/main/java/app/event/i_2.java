/*
 * Builds an h_2 from an event type, a payload class, an Encoding and a g_2.
 */
package app.event;

public interface i_2 {
    h_2 a(String eventType, Class payloadType, Encoding encoding, g_2 mapper);
}
