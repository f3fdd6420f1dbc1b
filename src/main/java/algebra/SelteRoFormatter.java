/*
 * Chooses the LaTeX notation for the repeating digits of a SelteRo according to the current
 * locale. format stores the decimal in a field and hands the formatter to the LocaleManager
 * singleton, which calls back one visit method; that method writes the result field, and format
 * returns it. Both fields are overwritten on each format call, so an instance handles one decimal
 * at a time. The five notation methods take their decimal as an argument and can also be called
 * directly.
 */
package algebra;

import render.notation.set.LocaleManager;
import locale.LocaleVisitor;
import com.google.common.base.Preconditions;

/**
 * Formatter used to format a repeating decimal part of a repeating decimal value.
 */
public class SelteRoFormatter implements LocaleVisitor {
    /**
     * Currently formatted repeating decimal. 
     */
    private SelteRo decimal;
    /**
     * Result of the current formatting. 
     */
    private String result;
    
    /**
     * Each visit method reads the decimal field that format sets; if it is called before format,
     * that field is null and the notation method's null check throws.
     */
    @Override
    public void visitLithuanian() {
        result = formatUnderline(decimal);
    }

    @Override
    public void visitRussian() {
        result = formatParentheses(decimal);
    }

    @Override
    public void visitEnglish() {
        result = formatOverline(decimal);
    }

    @Override
    public void visitChinese() {
        result = formatRepeatingDots(decimal);
    }

    @Override
    public void visitSpanish() {
        result = formatEllipsis(decimal);
    }

    @Override
    public void visitFrench() {
        result = formatOverline(decimal);
    }

    @Override
    public void visitGerman() {
        result = formatOverline(decimal);
    }

    @Override
    public void visitPolish() {
        result = formatParentheses(decimal);
    }

    @Override
    public void visitItalian() {
        result = formatOverline(decimal);
    }

    @Override
    public void visitPortuguese() {
        result = formatEllipsis(decimal);
    }

    @Override
    public void visitCzech() {
        result = formatOverline(decimal);
    }

    @Override
    public void visitTurkish() {
        result = formatOverline(decimal);
    }

    @Override
    public void visitUkrainian() {
        result = formatParentheses(decimal);
    }

    @Override
    public void visitDutch() {
        result = formatOverline(decimal);
    }

    public String format(SelteRo decimal) {
        this.decimal = Preconditions.checkNotNull(decimal);
        // The locale's accept call is what sets result through one of the visit methods.
        LocaleManager.getInstance().accept(this);
        return result;
    }

    /**
     * Puts a dot over the first and the last repeating digit and leaves the digits in between
     * plain: a repetend with symbols 1 4 2 8 5 7 gives \dot{1}4285\dot{7}, and one of 1 2 gives
     * \dot{1}\dot{2}, since the middle loop does not run.
     */
    public String formatRepeatingDots(SelteRo selteRo) {
        Preconditions.checkNotNull(selteRo);
        
        String result = "";
        result += "\\dot{";
        result += selteRo.getDigit(0).getSymbol();
        result += "}";
        for (int i = 1; i < selteRo.getRepeatingLength() - 1; i++) {
            result += selteRo.getDigit(i).getSymbol();
        }
        // A one-digit repetend gets a single dot; without this check, the same digit would be
        // written a second time.
        if (selteRo.getRepeatingLength() != 1) {
            result += "\\dot{";
            result += selteRo.getDigit(selteRo.getRepeatingLength() - 1).getSymbol();
            result += "}";
        }
        return result;
    }

    /**
     * Writes the repetend three times if it has one digit and twice otherwise, then \ldots, so a 3
     * gives 333\ldots and 1 2 gives 1212\ldots.
     */
    public String formatEllipsis(SelteRo selteRo) {
        Preconditions.checkNotNull(selteRo);
        
        int twoOrThreeSeries = (selteRo.getRepeatingLength() == 1) ? 3 : 2;
        
        String result = "";
        for (int i = 0; i < twoOrThreeSeries; i++) {
            for (int j = 0; j < selteRo.getRepeatingLength(); j++) {
                result += selteRo.getDigit(j).getSymbol();
            }
        }
        result += "\\ldots";
        return result;
    }

    /**
     * Writes all the repeating digits inside one \overline.
     */
    public String formatOverline(SelteRo selteRo) {
        Preconditions.checkNotNull(selteRo);
        
        String result = "\\overline{";
        for (int i = 0; i < selteRo.getRepeatingLength(); i++) {
            result += selteRo.getDigit(i).getSymbol();
        }
        result += "}";
        return result;
    }

    /**
     * Writes the repeating digits between plain round brackets.
     */
    public String formatParentheses(SelteRo selteRo) {
        Preconditions.checkNotNull(selteRo);
        
        String result = "(";
        for (int i = 0; i < selteRo.getRepeatingLength(); i++) {
            result += selteRo.getDigit(i).getSymbol();
        }
        result += ")";
        return result;
    }

    public String formatUnderline(SelteRo selteRo) {
        Preconditions.checkNotNull(selteRo);
        
        String result = "\\underline{";
        for (int i = 0; i < selteRo.getRepeatingLength(); i++) {
            result += selteRo.getDigit(i).getSymbol();
        }
        result += "}";
        return result;
    }

}
