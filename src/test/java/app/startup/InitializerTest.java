/*
 * Runs the real app start against the packaged assets, then inspects the exercise registry it
 * fills. The checks are: a topic is filed under its category, a second start adds no duplicates,
 * every topic at every level yields a problem with three non-empty articles, and the
 * set-operations input model rebuilds the same problem it was loaded from.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.article.Article;
import app.article.ArticleRenderer;
import app.article.Exercise;
import app.article.ExerciseLevel;
import app.article.ExerciseGenerator;
import app.article.ExerciseRegistry;
import app.article.ExerciseSet;
import app.article.Problem;
import app.article.SvgParagraph;
import app.article.TextIdParagraph;
import app.article.TextParagraph;
import app.assets.AssetDataSource;
import app.content.ContentRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InitializerTest {
    /**
     * Collects every paragraph an article renders, of any kind, into a list. A clear call from the
     * article empties the list, so only what follows the last clear is counted.
     */
    private static List<Object> paragraphsOf(Article article) {
        List<Object> paragraphs = new ArrayList<>();
        article.render(new ArticleRenderer() {
            @Override public void renderText(TextParagraph paragraph) { paragraphs.add(paragraph); }
            @Override public void renderSvg(SvgParagraph paragraph) { paragraphs.add(paragraph); }
            @Override public void renderTextResource(TextIdParagraph paragraph) { paragraphs.add(paragraph); }
            @Override public void clear() { paragraphs.clear(); }
        });
        return paragraphs;
    }

    @Test
    public void theStartRegistersATopicUnderItsCategoryAndItGeneratesAProblem() {
        // Each test points the static content data source at the app's assets before building the
        // Initializer.
        ContentRegistry.dataSource = new AssetDataSource(RuntimeEnvironment.getApplication().getAssets());
        // The constructor performs the start. The instance is dropped because the results live in
        // the ExerciseRegistry singleton.
        new Initializer();

        ExerciseRegistry registry = ExerciseRegistry.getInstance();
        Exercise topic = registry.findById("change_of_base");
        assertNotNull(topic);
        assertTrue(registry.getExercises("logarithms").contains(topic));

        // EASY.resolve turns the level into this topic's own range pair for the generator.
        Problem problem = topic.getGenerator().generate(ExerciseLevel.EASY.resolve(topic));
        // Classes are compared because the problem may hold a different instance of the same
        // topic.
        assertSame(topic.getClass(), problem.getExercise().getClass());
        // Problem statement, answer and worked solution must each render at least one paragraph.
        assertFalse(paragraphsOf(problem.getOrder()).isEmpty());
        assertFalse(paragraphsOf(problem.getResult()).isEmpty());
        assertFalse(paragraphsOf(problem.getSolution()).isEmpty());
    }

    @Test
    public void aSecondStartListsEachTopicOnce() {
        ContentRegistry.dataSource = new AssetDataSource(RuntimeEnvironment.getApplication().getAssets());
        new Initializer();
        ExerciseRegistry registry = ExerciseRegistry.getInstance();
        // Copied so the comparison below sees the list as it was before the second start.
        List<Exercise> first = new ArrayList<>(registry.getExercises("logarithms"));

        // A new main activity (after a rotation, say) runs the start again.
        new Initializer();
        // An equal list after the second start means it added no duplicate topic.
        assertEquals(first, registry.getExercises("logarithms"));
    }

    @Test
    public void everyRegisteredTopicGeneratesAProblemWithArticlesAtEachLevel() {
        ContentRegistry.dataSource = new AssetDataSource(RuntimeEnvironment.getApplication().getAssets());
        new Initializer();

        ExerciseRegistry registry = ExerciseRegistry.getInstance();
        int topics = 0;
        List<String> broken = new ArrayList<>();
        // Walks every category and every topic in it, so a newly registered topic is checked
        // automatically.
        for (String category : registry.getTopics()) {
            for (Exercise topic : registry.getExercises(category)) {
                topics++;
                for (ExerciseLevel level : ExerciseLevel.values()) {
                    // Failures are caught per level and collected. One broken topic does not hide
                    // the others, and the assertion lists them all.
                    try {
                        Problem problem = topic.getGenerator().generate(level.resolve(topic));
                        if (paragraphsOf(problem.getOrder()).isEmpty()
                                || paragraphsOf(problem.getResult()).isEmpty()
                                || paragraphsOf(problem.getSolution()).isEmpty())
                            broken.add(topic.getId() + " at " + level + ": an empty article");
                    } catch (RuntimeException e) {
                        broken.add(topic.getId() + " at " + level + ": " + e);
                    }
                }
            }
        }
        // Guards against a vacuous pass when registration filled nothing.
        assertTrue(topics > 1);
        // Comparing with an empty list makes a failure print every collected message.
        assertEquals(new ArrayList<String>(), broken);
    }

    @Test
    public void theSetOperationsInputModelGivesBackTheProblemItWasFilledFrom() {
        ContentRegistry.dataSource = new AssetDataSource(RuntimeEnvironment.getApplication().getAssets());
        new Initializer();
        Exercise topic = ExerciseRegistry.getInstance().findById("set_operations");
        assertNotNull(topic);

        Problem problem = topic.getGenerator().generate(ExerciseLevel.HARD.resolve(topic));
        // getHints returns the input model, typed as a generator with setProblem and
        // createProblem.
        ExerciseGenerator inputs = topic.getHints();
        // HARD is used, so the inputs are filled from a problem at the top of the range.
        inputs.setProblem(problem);
        Problem again = inputs.createProblem();

        ExerciseSet renderer = topic.getRenderer();
        // The rebuilt problem is compared through its formatted text, since the two problems are
        // separate objects.
        assertEquals(renderer.formatProblem(problem), renderer.formatProblem(again));
        assertEquals(renderer.formatAnswer(problem), renderer.formatAnswer(again));
    }
}
