package app.startup;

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
import app.article.ExerciseRegistry;
import app.article.Problem;
import app.article.SvgParagraph;
import app.article.TextIdParagraph;
import app.article.TextParagraph;
import app.assets.AssetDataSource;
import app.content.ContentRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InitializerTest {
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
        ContentRegistry.dataSource = new AssetDataSource(RuntimeEnvironment.getApplication().getAssets());
        new Initializer();

        ExerciseRegistry registry = ExerciseRegistry.getInstance();
        Exercise topic = registry.findById("change_of_base");
        assertNotNull(topic);
        assertTrue(registry.getExercises("logarithms").contains(topic));

        Problem problem = topic.getGenerator().generate(ExerciseLevel.EASY.resolve(topic));
        assertSame(topic.getClass(), problem.getExercise().getClass());
        assertFalse(paragraphsOf(problem.getOrder()).isEmpty());
        assertFalse(paragraphsOf(problem.getResult()).isEmpty());
        assertFalse(paragraphsOf(problem.getSolution()).isEmpty());
    }
}
