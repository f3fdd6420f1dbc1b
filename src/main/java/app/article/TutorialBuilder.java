/*
 * Article builder for one exercise's tutorial: each addNextText adds the text id
 * tutorial_<exercise id>_text_<n>, with n counting up from 1 per builder.
 */
package app.article;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialBuilder extends Article.ArticleBuilder {
    private final String subjectId;
    private int counter;

    public TutorialBuilder(Exercise subject) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        this.subjectId = subject.getId();
        this.counter = 1;
    }

    public final Article.ArticleBuilder addNextText() {
        String textID = "tutorial_" + this.subjectId + "_text_" + this.counter;
        addTextId(textID);
        this.counter++;
        return this;
    }
}
