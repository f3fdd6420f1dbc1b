/*
 * Wraps finished SVG markup as an article paragraph; render hands it to the renderer's renderSvg,
 * and equality, hash and text form all depend only on the markup.
 */
package app.article;

import kotlin.jvm.internal.Intrinsics;

public final class SvgParagraph implements Paragraph {
    private final String svgText;

    public SvgParagraph(String svgText) {
        Intrinsics.checkNotNullParameter(svgText, "svgText");
        this.svgText = svgText;
    }

    @Override
    public void render(ArticleRenderer articleRenderer) {
        Intrinsics.checkNotNullParameter(articleRenderer, "articleRenderer");
        articleRenderer.renderSvg(this);
    }

    public final String getSvgText() {
        return this.svgText;
    }

    /**
     * Two distinct paragraphs holding the same markup are equal, matching hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SvgParagraph)) {
            return false;
        }

        SvgParagraph other = (SvgParagraph) obj;
        return Intrinsics.areEqual(this.svgText, other.svgText);
    }

    public int hashCode() {
        return this.svgText.hashCode();
    }

    public String toString() {
        return "SVGParagraph(svgText=" + this.svgText + ")";
    }
}
