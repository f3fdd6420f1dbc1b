/*
 * Renders article paragraphs into a supplied ViewGroup as Android views: LaTeX formulas in a
 * sideways-scrolling strip, SVG drawings restyled by CSS, and string resources looked up by name,
 * formatted and shown as HTML. Each render call builds fresh views and appends them after what the
 * group already holds, so paragraphs appear in call order, and clear removes all of them. One text
 * color, read from the article_text color resource at construction, is shared by all three kinds
 * of paragraph.
 */
package app.exercise.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.article.ArticleRenderer;
import app.article.SvgParagraph;
import app.article.TextIdParagraph;
import app.article.TextParagraph;

import com.miderix.exercisegen.R;

import com.himamis.retex.renderer.android.LaTeXView;

import java.util.Arrays;
import java.util.Collection;

import androidx.core.content.ContextCompat;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGImageView;
import com.caverock.androidsvg.SVGParseException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

public final class ArticleViewHolder implements ArticleRenderer {
    public static final Companion Companion = new Companion(null);
    /**
     * A resolved color int, not a resource id, read once in the constructor and reused by every
     * render call.
     */
    private final int textColor;
    private final ViewGroup viewGroup;


    public ArticleViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        this.viewGroup = viewGroup;
        this.textColor = ContextCompat.getColor(this.getContext(), R.color.article_text);
    }

    private final Context getContext() {
        return this.viewGroup.getContext();
    }

    /**
     * Looks up a string resource by its name in the application's package at run time;
     * getIdentifier returns 0 when no string has that name.
     */
    private final int resolveStringId(String textId) {
        Resources resources = this.getContext().getResources();
        String packageName = this.getContext().getApplicationContext().getPackageName();
        return resources.getIdentifier(textId, "string", packageName);
    }

    @Override
    public void renderText(TextParagraph paragraph) {
        Intrinsics.checkNotNullParameter(paragraph, "paragraph");
        String formula = paragraph.getText();
        LaTeXView latexView = new LaTeXView(this.getContext());
        latexView.setForegroundColor(this.textColor);
        latexView.setLatexText(formula);
        LinearLayout wrapper = new LinearLayout(this.getContext());
        wrapper.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        wrapper.addView(latexView);
        // The formula sits in a wrap-content LinearLayout inside a HorizontalScrollView, so a
        // formula wider than the screen scrolls sideways instead of being cut off.
        HorizontalScrollView scrollView = new HorizontalScrollView(this.getContext());
        scrollView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        scrollView.addView(wrapper);
        LinearLayout intermediate = new LinearLayout(this.getContext());
        intermediate.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        intermediate.addView(scrollView);
        this.viewGroup.addView(intermediate);
    }

    @Override
    public void renderSvg(SvgParagraph paragraph) {
        Intrinsics.checkNotNullParameter(paragraph, "paragraph");
        String svgText = paragraph.getSvgText();

        try {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // Masking with 0xFFFFFF drops the alpha byte so the color prints as exactly six hex
            // digits; for example a textColor of 0xFF336699 becomes #336699.
            Object[] formatArgs = new Object[]{this.textColor & 16777215};
            String hex = String.format("#%06X", Arrays.copyOf(formatArgs, 1));
            Intrinsics.checkNotNullExpressionValue(hex, "format(...)");
            // Font size in pixels is 14 times the system display density; at density 2.0 this is
            // 28.0px.
            float textSizePx = 14 * Resources.getSystem().getDisplayMetrics().density;
            SVG svg = SVG.getFromString(svgText);
            // trimMargin strips each line up to the | margin and drops the blank first and last
            // lines, leaving CSS that draws polygons, lines and paths as unfilled strokes and
            // fills circles and text, all in the text color.
            String cssText = StringsKt.trimMargin("polygon, line, path {stroke: " + hex + "; fill: none}\n                |circle {fill: " + hex + "}\n                |text {fill: " + hex + "; font-size: " + textSizePx + "px}\n                ", "|");
            SVGImageView svgView = new SVGImageView(this.getContext());
            svgView.setCSS(cssText);
            svgView.setSVG(svg);
            this.viewGroup.addView(svgView);

        } catch (SVGParseException e) {
            // A document that fails to parse is only logged; no view is added, so that paragraph
            // is missing from the output.
            Log.e("SVGRendering", "Failed to parse SVG: " + e.getMessage());
        }

    }

    @Override
    public void renderTextResource(TextIdParagraph paragraph) {
        Intrinsics.checkNotNullParameter(paragraph, "paragraph");
        String stringId = paragraph.getTextId();
        Context context = this.getContext();
        // An unknown name resolves to 0, for which getString throws Resources.NotFoundException;
        // this method does not catch it.
        int resolvedId = this.resolveStringId(stringId);
        Collection parameters = paragraph.getParameters();
        // The paragraph's parameters become format arguments, filling the string's placeholders in
        // the collection's iteration order.
        String formatted = context.getString(resolvedId, Arrays.copyOf(parameters.toArray(new Object[0]), parameters.size()));
        Intrinsics.checkNotNullExpressionValue(formatted, "getString(...)");
        String htmlText = formatted;
        TextView textView = new TextView(this.viewGroup.getContext());
        // The formatted string is parsed as HTML, and the LinkMovementMethod set below lets links
        // inside it respond to taps.
        textView.setText(Html.fromHtml(htmlText));
        textView.setTextSize(2, 16.0F);
        textView.setGravity(17);
        textView.setPadding(0, 20, 0, 20);
        textView.setTextColor(this.textColor);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        this.viewGroup.addView(textView);
    }


    @Override
    public void clear() {
        this.viewGroup.removeAllViews();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
