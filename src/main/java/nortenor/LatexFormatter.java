package nortenor;

import render.notation.set.LocaleManager;
import locale.ModeEvents;

/**
 * This class wraps latex formatting services and keeps the current rendering variant in line with the
 * user selected mode following {@link ModeEvents} events.
 */
public class LatexFormatter {
    /** Registers listener to change mode */
    private ModeEvents listener = new ModeListener();

    /** Current rendering variant */
    private LatexLayout renderer;

    public LatexFormatter() {

    }

    /**
     * Registers the listener on every call and returns whatever renderer it has set; this is null
     * until a mode event fires.
     */
    public LatexLayout getRenderer() {
        // the listener sets the renderer for the selected mode
        LocaleManager.getInstance().register(listener);
        return renderer;
    }

    /**
     * Listener for state changes
     */
    private class ModeListener implements ModeEvents {

        @Override
        public void onMode1() {
            renderer = new OverlineLayout();
        }

        @Override
        public void onMode2() {
            renderer = new OverlineLayout();
        }

        @Override
        public void onMode3() {
            renderer = new VerticalBarLayout(")");
        }

        @Override
        public void onMode4() {
            renderer = new VerticalBarLayout(")");
        }

        @Override
        public void onMode5() {
            renderer = new VerticalBarLayout("\\vert");
        }

        @Override
        public void onMode6() {
            renderer = new VerticalBarLayout("\\vert");
        }

        @Override
        public void onMode7() {
            renderer = new ParenthesesLayout();
        }

        @Override
        public void onMode8() {
            renderer = new ParenthesesRuleLayout();
        }

        @Override
        public void onMode9() {
            renderer = new VerticalBarLayout(")");
        }

        @Override
        public void onMode10() {
            renderer = new OverlineLayout();
        }

        @Override
        public void onMode11() {
            renderer = new VerticalBarLayout("\\vert");
        }

        @Override
        public void onMode12() {
            renderer = new OverlineLayout();
        }

        @Override
        public void onMode13() {
            renderer = new OverlineLayout();
        }

        @Override
        public void onMode14() {
            renderer = new VerticalBarLayout(")");
        }
    }
}
