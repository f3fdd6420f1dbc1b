/*
 * Maps names to color resource ids held in public static int fields, which code reads wherever it
 * needs a color through Resources. The colorUpper series runs from A to Z, with a partner ending
 * in 0 for each letter. The colorLower series does the same and adds a field ending in 1 for A to
 * E. None of the fields is final, so none is a compile-time constant: they can't be used as switch
 * case labels, and an assignment anywhere changes the value that every later reader gets.
 */
package app.main;

public abstract class ColorResIds {

    /**
     * Each base field and its 0 partner are separate ids, and no code links them, so changing one
     * leaves the other as it is.
     */
    public static int colorUpperA = 2131100476;

    public static int colorUpperA0 = 2131100561;

    public static int colorUpperB = 2131100477;

    public static int colorUpperB0 = 2131100562;

    public static int colorUpperC = 2131100478;

    public static int colorUpperC0 = 2131100563;

    public static int colorUpperD = 2131100479;

    public static int colorUpperD0 = 2131100564;

    public static int colorUpperE = 2131100480;

    public static int colorUpperE0 = 2131100565;

    public static int colorUpperF = 2131100481;

    public static int colorUpperF0 = 2131100566;

    public static int colorUpperG = 2131100488;

    public static int colorUpperG0 = 2131100567;

    public static int colorUpperH = 2131100489;

    public static int colorUpperH0 = 2131100568;

    public static int colorUpperI = 2131100490;

    public static int colorUpperI0 = 2131100569;

    public static int colorUpperJ = 2131100491;

    public static int colorUpperJ0 = 2131100570;

    public static int colorUpperK = 2131100492;

    public static int colorUpperK0 = 2131100571;

    public static int colorUpperL = 2131100493;

    public static int colorUpperL0 = 2131100572;

    public static int colorUpperM = 2131100500;

    public static int colorUpperM0 = 2131100573;

    public static int colorUpperN = 2131100501;

    public static int colorUpperN0 = 2131100574;

    public static int colorUpperO = 2131100502;

    public static int colorUpperO0 = 2131100575;

    public static int colorUpperP = 2131100503;

    public static int colorUpperP0 = 2131100576;

    public static int colorUpperQ = 2131100504;

    public static int colorUpperQ0 = 2131100577;

    public static int colorUpperR = 2131100505;

    public static int colorUpperR0 = 2131100578;

    public static int colorUpperS = 2131100506;

    public static int colorUpperS0 = 2131100579;

    public static int colorUpperT = 2131100507;

    public static int colorUpperT0 = 2131100580;

    public static int colorUpperU = 2131100508;

    public static int colorUpperU0 = 2131100581;

    public static int colorUpperV = 2131100509;

    public static int colorUpperV0 = 2131100582;

    public static int colorUpperW = 2131100510;

    public static int colorUpperW0 = 2131100583;

    public static int colorUpperX = 2131100511;

    public static int colorUpperX0 = 2131100590;

    public static int colorUpperY = 2131100518;

    public static int colorUpperY0 = 2131100591;

    public static int colorUpperZ = 2131100519;

    public static int colorUpperZ0 = 2131100655;

    /**
     * These ids are resolved against the app's resource table at runtime, and an id with no
     * matching color makes Resources.getColor throw Resources.NotFoundException.
     */
    public static int colorLowerA = 2131099731;

    public static int colorLowerA0 = 2131100520;

    /**
     * SubscriptionFragment.addParagraph reads this field as the text color of every policy
     * paragraph, so changing it recolors all of them.
     */
    public static int colorLowerA1 = 2131100659;

    public static int colorLowerB = 2131100451;

    public static int colorLowerB0 = 2131100521;

    public static int colorLowerB1 = 2131100681;

    public static int colorLowerC = 2131100452;

    public static int colorLowerC0 = 2131100522;

    public static int colorLowerC1 = 2131100682;

    public static int colorLowerD = 2131100453;

    public static int colorLowerD0 = 2131100523;

    public static int colorLowerD1 = 2131100683;

    public static int colorLowerE = 2131100454;

    public static int colorLowerE0 = 2131100524;

    public static int colorLowerE1 = 2131100687;

    public static int colorLowerF = 2131100455;

    public static int colorLowerF0 = 2131100525;

    public static int colorLowerG = 2131100456;

    public static int colorLowerG0 = 2131100526;

    public static int colorLowerH = 2131100457;

    public static int colorLowerH0 = 2131100527;

    public static int colorLowerI = 2131100458;

    public static int colorLowerI0 = 2131100528;

    public static int colorLowerJ = 2131100459;

    public static int colorLowerJ0 = 2131100529;

    public static int colorLowerK = 2131100460;

    public static int colorLowerK0 = 2131100536;

    public static int colorLowerL = 2131100461;

    public static int colorLowerL0 = 2131100537;

    public static int colorLowerM = 2131100462;

    public static int colorLowerM0 = 2131100541;

    public static int colorLowerN = 2131100463;

    public static int colorLowerN0 = 2131100542;

    public static int colorLowerO = 2131100464;

    public static int colorLowerO0 = 2131100543;

    public static int colorLowerP = 2131100465;

    public static int colorLowerP0 = 2131100544;

    public static int colorLowerQ = 2131100466;

    public static int colorLowerQ0 = 2131100551;

    public static int colorLowerR = 2131100467;

    public static int colorLowerR0 = 2131100552;

    public static int colorLowerS = 2131100468;

    public static int colorLowerS0 = 2131100553;

    public static int colorLowerT = 2131100469;

    public static int colorLowerT0 = 2131100554;

    public static int colorLowerU = 2131100470;

    public static int colorLowerU0 = 2131100555;

    public static int colorLowerV = 2131100471;

    public static int colorLowerV0 = 2131100556;

    public static int colorLowerW = 2131100472;

    public static int colorLowerW0 = 2131100557;

    public static int colorLowerX = 2131100473;

    public static int colorLowerX0 = 2131100558;

    public static int colorLowerY = 2131100474;

    public static int colorLowerY0 = 2131100559;

    public static int colorLowerZ = 2131100475;

    public static int colorLowerZ0 = 2131100560;
}
