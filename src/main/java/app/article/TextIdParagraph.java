/*
 * Names a text resource by id along with the parameters to fill it; render hands it to the
 * renderer's renderTextResource, and equality and hashing compare both id and parameter list.
 */
package app.article;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextIdParagraph implements Paragraph {
    private final String textId;
    private final List parameters;

    public TextIdParagraph(String textId, List parameters) {
        Intrinsics.checkNotNullParameter(textId, "textId");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.textId = textId;
        this.parameters = parameters;
        // Only emptiness is checked: "" throws IllegalArgumentException, while a blank id such as
        // a single space passes.
        if (textId.length() <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public void render(ArticleRenderer articleRenderer) {
        Intrinsics.checkNotNullParameter(articleRenderer, "articleRenderer");
        articleRenderer.renderTextResource(this);
    }

    public final List getParameters() {
        return this.parameters;
    }

    public final String getTextId() {
        return this.textId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TextIdParagraph)) {
            return false;
        }

        TextIdParagraph other = (TextIdParagraph) obj;

        if (!Intrinsics.areEqual(this.textId, other.textId)) {
            return false;
        }

        return Intrinsics.areEqual(this.parameters, other.parameters);
    }

    public int hashCode() {
        int result = this.textId.hashCode();
        // Combines both fields that equals compares, so equal paragraphs hash alike.
        return (result * 31) + this.parameters.hashCode();
    }

    public String toString() {
        return "TextIdParagraph(textId=" + this.textId + ", parameters=" + this.parameters + ")";
    }

    public TextIdParagraph(String textId, Object... parameters) {
        // The arguments are copied before wrapping, so later changes to the caller's array leave
        // the parameters as they were; e.g. ("greeting", 1, "x") gives parameters [1, x].
        this(textId, CollectionsKt.listOf(Arrays.copyOf(parameters, parameters.length)));
    }
}
