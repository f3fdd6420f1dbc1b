package locale;

/**
 * Visited with the language of the current locale by LocaleManager.accept; each visitor picks its
 * notation per language.
 */
public interface LocaleVisitor {

    /**
     * A new language needs a method here, which every visitor must then implement.
     */
    void visitLithuanian();

    void visitRussian();

    void visitEnglish();

    void visitChinese();

    void visitSpanish();

    void visitFrench();

    void visitGerman();

    void visitPolish();

    void visitItalian();

    void visitPortuguese();

    void visitCzech();

    void visitTurkish();

    void visitUkrainian();

    void visitDutch();
}
