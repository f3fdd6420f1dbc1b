/*
 * Holds integer identifiers as public static int fields on an abstract class, which cannot be
 * instantiated directly and serves only as a namespace. The fields are not final, so the compiler
 * does not inline their values into code that reads them. Each read goes to the field at run time,
 * and any code with access can reassign one, with the change seen by every later reader.
 */
package app.res;

public abstract class ViewResIds {
    /**
     * The declarations are not in numeric order. From this field through res7f09035f they
     * alternate between a lower run starting at 2131296704 and a higher run starting at
     * 2131297078, so anything that needs the values sorted has to sort them itself.
     */
    public static int res7f0901c0 = 2131296704;
    public static int res7f090336 = 2131297078;
    public static int res7f0901c2 = 2131296706;
    public static int res7f090354 = 2131297108;
    public static int res7f0901c3 = 2131296707;
    public static int res7f09035d = 2131297117;
    public static int res7f0901c4 = 2131296708;
    public static int res7f09035e = 2131297118;
    public static int res7f0901c6 = 2131296710;
    public static int res7f09035f = 2131297119;
    /**
     * From this field through res7f09029a the values form a single rising run, from 2131296712 up
     * to 2131296922, with gaps between some neighbours, such as 2131296715 and 2131296762.
     */
    public static int res7f0901c8 = 2131296712;
    public static int res7f0901c9 = 2131296713;
    public static int res7f0901ca = 2131296714;
    public static int res7f0901cb = 2131296715;
    public static int res7f0901fa = 2131296762;
    public static int res7f090224 = 2131296804;
    public static int res7f090274 = 2131296884;
    public static int res7f090275 = 2131296885;
    public static int res7f090276 = 2131296886;
    public static int res7f090277 = 2131296887;
    public static int res7f09027b = 2131296891;
    public static int res7f09027c = 2131296892;
    public static int res7f09027e = 2131296894;
    public static int res7f090283 = 2131296899;
    public static int res7f090287 = 2131296903;
    public static int res7f090288 = 2131296904;
    public static int res7f090289 = 2131296905;
    public static int res7f09028a = 2131296906;
    public static int res7f09028b = 2131296907;
    public static int res7f09028c = 2131296908;
    public static int res7f09029a = 2131296922;
    /**
     * Here the alternation resumes. One run restarts at 2131296261, below every earlier value, and
     * climbs to 2131296702, while the other continues from 2131296934 up to 2131297077.
     */
    public static int res7f090005 = 2131296261;
    public static int res7f0902a6 = 2131296934;
    public static int res7f09003c = 2131296316;
    public static int res7f0902a8 = 2131296936;
    public static int res7f090085 = 2131296389;
    public static int res7f0902f6 = 2131297014;
    public static int res7f090097 = 2131296407;
    public static int res7f0902f7 = 2131297015;
    public static int res7f0900ab = 2131296427;
    public static int res7f09030d = 2131297037;
    public static int res7f0900f1 = 2131296497;
    public static int res7f09030e = 2131297038;
    public static int res7f0900f2 = 2131296498;
    public static int res7f090315 = 2131297045;
    public static int res7f0900f3 = 2131296499;
    public static int res7f090317 = 2131297047;
    public static int res7f0900f4 = 2131296500;
    public static int res7f090318 = 2131297048;
    public static int res7f09011d = 2131296541;
    public static int res7f09031a = 2131297050;
    public static int res7f090120 = 2131296544;
    public static int res7f09031d = 2131297053;
    public static int res7f090121 = 2131296545;
    public static int res7f090321 = 2131297057;
    public static int res7f090122 = 2131296546;
    public static int res7f090322 = 2131297058;
    public static int res7f090127 = 2131296551;
    public static int res7f090323 = 2131297059;
    public static int res7f090135 = 2131296565;
    public static int res7f090329 = 2131297065;
    public static int res7f090138 = 2131296568;
    public static int res7f09032a = 2131297066;
    public static int res7f090143 = 2131296579;
    public static int res7f09032b = 2131297067;
    public static int res7f090148 = 2131296584;
    public static int res7f09032d = 2131297069;
    public static int res7f090185 = 2131296645;
    public static int res7f09032e = 2131297070;
    public static int res7f090186 = 2131296646;
    public static int res7f09032f = 2131297071;
    public static int res7f090187 = 2131296647;
    public static int res7f090330 = 2131297072;
    public static int res7f0901a3 = 2131296675;
    public static int res7f090331 = 2131297073;
    public static int res7f0901a5 = 2131296677;
    public static int res7f090332 = 2131297074;
    public static int res7f0901a6 = 2131296678;
    public static int res7f090333 = 2131297075;
    public static int res7f0901ba = 2131296698;
    public static int res7f090334 = 2131297076;
    public static int res7f0901be = 2131296702;
    /**
     * The last declaration is not the largest value; res7f09035f, at 2131297119, is.
     */
    public static int res7f090335 = 2131297077;
}
