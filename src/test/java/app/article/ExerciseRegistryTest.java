/*
 * Tests the shared registry from getInstance: topic order, promotion, lookup by id and clearing.
 * The registry is one instance for every test, so each test uses its own topic and id names.
 * topicsAmong narrows the topic list to those names, so topics from other tests do not change the
 * outcome.
 */
package app.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ExerciseRegistryTest {
    private final ExerciseRegistry registry = ExerciseRegistry.getInstance();

    /**
     * retainAll keeps the registry's order while dropping names not asked for, so the result shows
     * registration order, not the order of the arguments.
     */
    private List<String> topicsAmong(String... names) {
        List<String> wanted = Arrays.asList(names);
        List<String> topics = new java.util.ArrayList<>(registry.getTopics());
        topics.retainAll(wanted);
        return topics;
    }

    @Test
    public void topicsKeepRegistrationOrderAndPromotionMovesOneToTheFront() {
        TestTopic a = new TestTopic("order_a");
        TestTopic b = new TestTopic("order_b");
        TestTopic c = new TestTopic("order_c");
        registry.register(a, "order_first");
        registry.register(b, "order_second");
        registry.register(c, "order_third");
        // Registering c again under a known topic appends it to that topic without adding or
        // moving the topic, giving a, c under order_first.
        registry.register(c, "order_first");
        assertEquals(Arrays.asList("order_first", "order_second", "order_third"),
                topicsAmong("order_first", "order_second", "order_third"));
        assertEquals(Arrays.asList(a, c), registry.getExercises("order_first"));

        // Promotion puts order_third at index 0 and keeps the others in their previous relative
        // order.
        registry.promoteTopic("order_third");
        assertEquals("order_third", registry.getTopics().get(0));
        assertEquals(Arrays.asList("order_third", "order_first", "order_second"),
                topicsAmong("order_first", "order_second", "order_third"));
    }

    @Test
    public void theFirstExerciseRegisteredUnderAnIdIsTheOneFound() {
        TestTopic first = new TestTopic("same_id");
        TestTopic second = new TestTopic("same_id");
        registry.register(first, "ids_one");
        registry.register(second, "ids_two");
        // Two exercises share the id same_id under different topics; findById returns the one
        // registered first, and an unknown id gives null.
        assertSame(first, registry.findById("same_id"));
        assertEquals(Arrays.asList(second), registry.getExercises("ids_two"));
        assertNull(registry.findById("no_such_id"));
    }

    @Test
    public void clearingATopicEmptiesItButKeepsItListed() {
        registry.register(new TestTopic("clear_a"), "clear_topic");
        // After clearing, the topic has no exercises but is still listed, and a topic never
        // registered also reports an empty list rather than failing.
        registry.clearTopic("clear_topic");
        assertTrue(registry.getExercises("clear_topic").isEmpty());
        assertTrue(registry.getTopics().contains("clear_topic"));
        assertTrue(registry.getExercises("never_registered").isEmpty());
    }
}
