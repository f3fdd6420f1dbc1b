/*
 * Checks with assertSame that resolve returns each level's own settings object from a TestTopic,
 * and that UNSPECIFIED falls back to the extra-level settings.
 */
package app.article;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ExerciseLevelTest {
    @Test
    public void eachLevelResolvesToItsSettingsAndNoLevelToTheExtraSettings() {
        TestTopic topic = new TestTopic("levels");
        assertSame(topic.easy, ExerciseLevel.EASY.resolve(topic));
        assertSame(topic.medium, ExerciseLevel.MEDIUM.resolve(topic));
        assertSame(topic.hard, ExerciseLevel.HARD.resolve(topic));
        assertSame(topic.extra, ExerciseLevel.UNSPECIFIED.resolve(topic));
    }
}
