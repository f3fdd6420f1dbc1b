package app.premium;

import n0.A1_2;
import n0.B1_2;
import n0.r0_2;
import n0.z1_2;

import t0.d_2;
import t0.f_2;
import t0.o_2;

public abstract class PremiumIconKt {
    /**
     * Builds the premium icon as a 24x24 vector. All path coordinates are in that 0..24 viewport.
     */
    public static final d_2 createPremiumIcon() {
        // Size and viewport must stay equal at 24 so coordinates map one-to-one to the icon's dp
        // size.
        d_2.a_2 builder = new d_2.a_2("PremiumIcon", a1.i_2.g(24), a1.i_2.g(24), 24.0f, 24.0f, 0L, 0, false, 224, null);
        int fill = o_2.a();
        r0_2.a_2 colorCompanion = r0_2.b;
        z1_2 fillAlpha = new z1_2(colorCompanion.a(), null);
        A1_2.a_2 strokeCapCompanion = A1_2.a;
        int cap = strokeCapCompanion.a();
        B1_2.a_2 strokeJoinCompanion = B1_2.a;
        int join = strokeJoinCompanion.a();
        // Six closed shapes follow, each with the same fill, alpha, cap and join. Changing one
        // style means changing all six.
        f_2 pathBuilder = new f_2();
        pathBuilder.i(1.377f, 7.572f);
        pathBuilder.g(4.943f, 7.572f);
        pathBuilder.g(8.238f, 2.851f);
        pathBuilder.g(6.59f, 2.851f);
        pathBuilder.g(1.377f, 7.572f);
        // Closes the shape back to its start point; each path is closed the same way before it is
        // added.
        pathBuilder.a();
        d_2.a_2.d(builder, pathBuilder.d(), fill, "", fillAlpha, 1.0f, null, 1.0f, 1.0f, cap, join, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fill2 = o_2.a();
        z1_2 fillAlpha2 = new z1_2(colorCompanion.a(), null);
        int cap2 = strokeCapCompanion.a();
        int join2 = strokeJoinCompanion.a();
        f_2 pathBuilder2 = new f_2();
        pathBuilder2.i(16.82f, 7.572f);
        pathBuilder2.g(14.311f, 2.851f);
        pathBuilder2.g(9.689f, 2.851f);
        pathBuilder2.g(7.18f, 7.572f);
        pathBuilder2.g(16.82f, 7.572f);
        pathBuilder2.a();
        d_2.a_2.d(builder, pathBuilder2.d(), fill2, "", fillAlpha2, 1.0f, null, 1.0f, 1.0f, cap2, join2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fill3 = o_2.a();
        z1_2 fillAlpha3 = new z1_2(colorCompanion.a(), null);
        int cap3 = strokeCapCompanion.a();
        int join3 = strokeJoinCompanion.a();
        f_2 pathBuilder3 = new f_2();
        pathBuilder3.i(12.0f, 21.687f);
        pathBuilder3.g(7.18f, 9.195f);
        pathBuilder3.g(16.82f, 9.195f);
        pathBuilder3.g(12.0f, 21.687f);
        pathBuilder3.a();
        d_2.a_2.d(builder, pathBuilder3.d(), fill3, "", fillAlpha3, 1.0f, null, 1.0f, 1.0f, cap3, join3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fill4 = o_2.a();
        z1_2 fillAlpha4 = new z1_2(colorCompanion.a(), null);
        int cap4 = strokeCapCompanion.a();
        int join4 = strokeJoinCompanion.a();
        f_2 pathBuilder4 = new f_2();
        pathBuilder4.i(4.918f, 9.195f);
        pathBuilder4.g(1.377f, 9.195f);
        pathBuilder4.g(11.238f, 21.638f);
        pathBuilder4.g(4.918f, 9.195f);
        pathBuilder4.a();
        d_2.a_2.d(builder, pathBuilder4.d(), fill4, "", fillAlpha4, 1.0f, null, 1.0f, 1.0f, cap4, join4, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fill5 = o_2.a();
        z1_2 fillAlpha5 = new z1_2(colorCompanion.a(), null);
        int cap5 = strokeCapCompanion.a();
        int join5 = strokeJoinCompanion.a();
        f_2 pathBuilder5 = new f_2();
        pathBuilder5.i(19.082f, 9.195f);
        pathBuilder5.g(22.623f, 9.195f);
        pathBuilder5.g(12.762f, 21.638f);
        pathBuilder5.g(19.082f, 9.195f);
        pathBuilder5.a();
        d_2.a_2.d(builder, pathBuilder5.d(), fill5, "", fillAlpha5, 1.0f, null, 1.0f, 1.0f, cap5, join5, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fill6 = o_2.a();
        z1_2 fillAlpha6 = new z1_2(colorCompanion.a(), null);
        int cap6 = strokeCapCompanion.a();
        int join6 = strokeJoinCompanion.a();
        f_2 pathBuilder6 = new f_2();
        pathBuilder6.i(22.623f, 7.572f);
        pathBuilder6.g(19.057f, 7.572f);
        pathBuilder6.g(15.762f, 2.851f);
        pathBuilder6.g(17.41f, 2.851f);
        pathBuilder6.g(22.623f, 7.572f);
        pathBuilder6.a();
        d_2.a_2.d(builder, pathBuilder6.d(), fill6, "", fillAlpha6, 1.0f, null, 1.0f, 1.0f, cap6, join6, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // The builder is finished once; it takes no more paths after this.
        return builder.f();
    }
}
