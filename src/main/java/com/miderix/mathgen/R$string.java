/*
 * Maps each metadata property of each bundled library to a distinct int key, with one public
 * static field per property, so that other code can pass the key to a lookup and get the text.
 * Every field name is library_, then a library prefix, then a property name. In the androidx names
 * a double underscore splits the group from the artifact. Fields are declared in sorted name
 * order, and their values rise by exactly one per field, so the keys form one gapless run from
 * 0x7f1302a3 to 0x7f1303b6. No method reads or writes them here, and the class holds no other
 * state.
 */
package com.miderix.mathgen;

// Integer resource identifiers for the license and metadata strings of bundled libraries.
public final class R$string {
    /**
     * This holds the lowest key in the run. Every later field's value is 0x7f1302a3 plus the
     * number of fields declared before it, so a key can be checked by hand against its place in
     * the list. For example, the appcompat_resources licenseId field has 94 fields before it, and
     * 0x7f1302a3 + 94 = 0x7f130301.
     */
    public static int library_AboutLibraries_repositoryLink = 0x7f1302a3;
    /**
     * Only repositoryLink and year appear for this prefix. Because year sorts right after
     * repositoryLink, the two get consecutive values. No androidx group has a year key, so each
     * library carries its own subset of properties, and a lookup by name for a property that a
     * library lacks finds no field here.
     */
    public static int library_AboutLibraries_year = 0x7f1302a4;
    /**
     * The ReTeX prefix has eight keys: author, authorWebsite, isOpenSource, libraryDescription,
     * libraryName, libraryWebsite, licenseIds and repositoryLink. It has no libraryVersion,
     * libraryArtifactId, licenseId or owner key. Uppercase letters sort before lowercase in
     * character order, which is why this group and the one above come before every androidx field.
     */
    public static int library_ReTeX_author = 0x7f1302a5;
    /**
     * authorWebsite sorts directly after author, so it gets 0x7f1302a6, one past author's
     * 0x7f1302a5. The library's own website is a separate key further down.
     */
    public static int library_ReTeX_authorWebsite = 0x7f1302a6;
    /**
     * Like every field here, this is an int key and not a boolean. The value 0x7f1302a7 carries no
     * yes-or-no meaning. Any flag it stands for comes only from the text that the key resolves to.
     */
    public static int library_ReTeX_isOpenSource = 0x7f1302a7;
    public static int library_ReTeX_libraryDescription = 0x7f1302a8;
    /**
     * The fields are static but not final, so Java does not fold their values into callers as
     * compile-time constants. Each read loads the field at run time, and the first read triggers
     * initialization of R$string. An assignment to a field from any code would change the key that
     * every later reader sees.
     */
    public static int library_ReTeX_libraryName = 0x7f1302a9;
    public static int library_ReTeX_libraryWebsite = 0x7f1302aa;
    /**
     * This group has only the plural licenseIds key. The androidx artifacts carry both licenseId
     * and licenseIds as two distinct keys. A reader that expects the singular form here finds no
     * field.
     */
    public static int library_ReTeX_licenseIds = 0x7f1302ab;
    public static int library_ReTeX_repositoryLink = 0x7f1302ac;
    /**
     * This is the first androidx field. In library_androidx_activity__activity_ktx_author,
     * androidx_activity is the group before the double underscore, and activity_ktx is the
     * artifact after it. Names must be split at the double underscore, not at the first single
     * one.
     */
    public static int library_androidx_activity__activity_author = 0x7f1302ad;
    /**
     * Sorting places all the activity_compose fields between the parent activity artifact's author
     * and isOpenSource keys, because compose sorts after author and before isOpenSource. As a
     * result, the keys of one artifact are not contiguous. Activity's own eleven keys are spread
     * over this whole block.
     */
    public static int library_androidx_activity__activity_compose_author = 0x7f1302ae;
    public static int library_androidx_activity__activity_compose_isOpenSource = 0x7f1302af;
    public static int library_androidx_activity__activity_compose_libraryArtifactId = 0x7f1302b0;
    public static int library_androidx_activity__activity_compose_libraryDescription = 0x7f1302b1;
    public static int library_androidx_activity__activity_compose_libraryName = 0x7f1302b2;
    /**
     * activity_compose has the full set of eleven keys in alphabetical order: author,
     * isOpenSource, libraryArtifactId, libraryDescription, libraryName, libraryVersion,
     * libraryWebsite, licenseId, licenseIds, owner and repositoryLink. Its run spans 0x7f1302ae to
     * 0x7f1302b8, which is 0xb8 - 0xae + 1 = 11 values.
     */
    public static int library_androidx_activity__activity_compose_libraryVersion = 0x7f1302b3;
    public static int library_androidx_activity__activity_compose_libraryWebsite = 0x7f1302b4;
    /**
     * licenseId and the licenseIds field that follows are separate keys with adjacent values,
     * 0x7f1302b5 and 0x7f1302b6. Swapping one for the other in a caller swaps which text is looked
     * up, with no error to signal it.
     */
    public static int library_androidx_activity__activity_compose_licenseId = 0x7f1302b5;
    public static int library_androidx_activity__activity_compose_licenseIds = 0x7f1302b6;
    public static int library_androidx_activity__activity_compose_owner = 0x7f1302b7;
    public static int library_androidx_activity__activity_compose_repositoryLink = 0x7f1302b8;
    /**
     * The parent activity's isOpenSource comes after all eleven activity_compose keys because i
     * sorts after c. Its value, 0x7f1302b9, sits just past the compose run's last key, 0x7f1302b8.
     */
    public static int library_androidx_activity__activity_isOpenSource = 0x7f1302b9;
    public static int library_androidx_activity__activity_ktx_author = 0x7f1302ba;
    public static int library_androidx_activity__activity_ktx_isOpenSource = 0x7f1302bb;
    public static int library_androidx_activity__activity_ktx_libraryArtifactId = 0x7f1302bc;
    public static int library_androidx_activity__activity_ktx_libraryDescription = 0x7f1302bd;
    public static int library_androidx_activity__activity_ktx_libraryName = 0x7f1302be;
    public static int library_androidx_activity__activity_ktx_libraryVersion = 0x7f1302bf;
    public static int library_androidx_activity__activity_ktx_libraryWebsite = 0x7f1302c0;
    public static int library_androidx_activity__activity_ktx_licenseId = 0x7f1302c1;
    public static int library_androidx_activity__activity_ktx_licenseIds = 0x7f1302c2;
    public static int library_androidx_activity__activity_ktx_owner = 0x7f1302c3;
    public static int library_androidx_activity__activity_ktx_repositoryLink = 0x7f1302c4;
    /**
     * The parent activity's remaining nine keys resume here at 0x7f1302c5, right after the eleven
     * activity_ktx keys that end at 0x7f1302c4. This is because libraryArtifactId sorts after
     * ktx_, and l comes after k.
     */
    public static int library_androidx_activity__activity_libraryArtifactId = 0x7f1302c5;
    public static int library_androidx_activity__activity_libraryDescription = 0x7f1302c6;
    public static int library_androidx_activity__activity_libraryName = 0x7f1302c7;
    public static int library_androidx_activity__activity_libraryVersion = 0x7f1302c8;
    public static int library_androidx_activity__activity_libraryWebsite = 0x7f1302c9;
    public static int library_androidx_activity__activity_licenseId = 0x7f1302ca;
    public static int library_androidx_activity__activity_licenseIds = 0x7f1302cb;
    public static int library_androidx_activity__activity_owner = 0x7f1302cc;
    public static int library_androidx_activity__activity_repositoryLink = 0x7f1302cd;
    /**
     * The annotation group repeats the same interleaving with two sub-artifacts,
     * annotation_experimental and annotation_jvm, each with eleven keys. The parent's author comes
     * first. Its isOpenSource sits between the two sub-blocks, and its other nine keys come after
     * both.
     */
    public static int library_androidx_annotation__annotation_author = 0x7f1302ce;
    public static int library_androidx_annotation__annotation_experimental_author = 0x7f1302cf;
    public static int library_androidx_annotation__annotation_experimental_isOpenSource = 0x7f1302d0;
    public static int library_androidx_annotation__annotation_experimental_libraryArtifactId = 0x7f1302d1;
    public static int library_androidx_annotation__annotation_experimental_libraryDescription = 0x7f1302d2;
    public static int library_androidx_annotation__annotation_experimental_libraryName = 0x7f1302d3;
    public static int library_androidx_annotation__annotation_experimental_libraryVersion = 0x7f1302d4;
    public static int library_androidx_annotation__annotation_experimental_libraryWebsite = 0x7f1302d5;
    public static int library_androidx_annotation__annotation_experimental_licenseId = 0x7f1302d6;
    public static int library_androidx_annotation__annotation_experimental_licenseIds = 0x7f1302d7;
    public static int library_androidx_annotation__annotation_experimental_owner = 0x7f1302d8;
    public static int library_androidx_annotation__annotation_experimental_repositoryLink = 0x7f1302d9;
    /**
     * The parent annotation's isOpenSource key is 0x7f1302da, twelve past its author key
     * 0x7f1302ce. That gap is one value for author itself plus eleven for the experimental block
     * between them.
     */
    public static int library_androidx_annotation__annotation_isOpenSource = 0x7f1302da;
    public static int library_androidx_annotation__annotation_jvm_author = 0x7f1302db;
    public static int library_androidx_annotation__annotation_jvm_isOpenSource = 0x7f1302dc;
    public static int library_androidx_annotation__annotation_jvm_libraryArtifactId = 0x7f1302dd;
    public static int library_androidx_annotation__annotation_jvm_libraryDescription = 0x7f1302de;
    public static int library_androidx_annotation__annotation_jvm_libraryName = 0x7f1302df;
    public static int library_androidx_annotation__annotation_jvm_libraryVersion = 0x7f1302e0;
    public static int library_androidx_annotation__annotation_jvm_libraryWebsite = 0x7f1302e1;
    public static int library_androidx_annotation__annotation_jvm_licenseId = 0x7f1302e2;
    public static int library_androidx_annotation__annotation_jvm_licenseIds = 0x7f1302e3;
    public static int library_androidx_annotation__annotation_jvm_owner = 0x7f1302e4;
    public static int library_androidx_annotation__annotation_jvm_repositoryLink = 0x7f1302e5;
    public static int library_androidx_annotation__annotation_libraryArtifactId = 0x7f1302e6;
    public static int library_androidx_annotation__annotation_libraryDescription = 0x7f1302e7;
    public static int library_androidx_annotation__annotation_libraryName = 0x7f1302e8;
    public static int library_androidx_annotation__annotation_libraryVersion = 0x7f1302e9;
    public static int library_androidx_annotation__annotation_libraryWebsite = 0x7f1302ea;
    public static int library_androidx_annotation__annotation_licenseId = 0x7f1302eb;
    public static int library_androidx_annotation__annotation_licenseIds = 0x7f1302ec;
    public static int library_androidx_annotation__annotation_owner = 0x7f1302ed;
    public static int library_androidx_annotation__annotation_repositoryLink = 0x7f1302ee;
    /**
     * appcompat's eleven keys run without interleaving from 0x7f1302ef to 0x7f1302f9. Its
     * sub-artifact appcompat_resources sorts after repositoryLink, because p comes before s in rep
     * versus res, so the sub-artifact follows as a separate block.
     */
    public static int library_androidx_appcompat__appcompat_author = 0x7f1302ef;
    public static int library_androidx_appcompat__appcompat_isOpenSource = 0x7f1302f0;
    public static int library_androidx_appcompat__appcompat_libraryArtifactId = 0x7f1302f1;
    public static int library_androidx_appcompat__appcompat_libraryDescription = 0x7f1302f2;
    public static int library_androidx_appcompat__appcompat_libraryName = 0x7f1302f3;
    public static int library_androidx_appcompat__appcompat_libraryVersion = 0x7f1302f4;
    public static int library_androidx_appcompat__appcompat_libraryWebsite = 0x7f1302f5;
    public static int library_androidx_appcompat__appcompat_licenseId = 0x7f1302f6;
    public static int library_androidx_appcompat__appcompat_licenseIds = 0x7f1302f7;
    public static int library_androidx_appcompat__appcompat_owner = 0x7f1302f8;
    public static int library_androidx_appcompat__appcompat_repositoryLink = 0x7f1302f9;
    public static int library_androidx_appcompat__appcompat_resources_author = 0x7f1302fa;
    public static int library_androidx_appcompat__appcompat_resources_isOpenSource = 0x7f1302fb;
    public static int library_androidx_appcompat__appcompat_resources_libraryArtifactId = 0x7f1302fc;
    public static int library_androidx_appcompat__appcompat_resources_libraryDescription = 0x7f1302fd;
    public static int library_androidx_appcompat__appcompat_resources_libraryName = 0x7f1302fe;
    public static int library_androidx_appcompat__appcompat_resources_libraryVersion = 0x7f1302ff;
    /**
     * Between libraryVersion and libraryWebsite, the values step from 0x7f1302ff to 0x7f130300.
     * The addition simply carries into the next digit, so the run has no gap or restart, and no
     * two fields share a value.
     */
    public static int library_androidx_appcompat__appcompat_resources_libraryWebsite = 0x7f130300;
    public static int library_androidx_appcompat__appcompat_resources_licenseId = 0x7f130301;
    public static int library_androidx_appcompat__appcompat_resources_licenseIds = 0x7f130302;
    public static int library_androidx_appcompat__appcompat_resources_owner = 0x7f130303;
    public static int library_androidx_appcompat__appcompat_resources_repositoryLink = 0x7f130304;
    /**
     * The arch_core group has no artifact with the group's own name, so it holds only the two
     * artifacts core_common and core_runtime. Each has eleven keys, and common comes first because
     * c sorts before r.
     */
    public static int library_androidx_arch_core__core_common_author = 0x7f130305;
    public static int library_androidx_arch_core__core_common_isOpenSource = 0x7f130306;
    public static int library_androidx_arch_core__core_common_libraryArtifactId = 0x7f130307;
    public static int library_androidx_arch_core__core_common_libraryDescription = 0x7f130308;
    public static int library_androidx_arch_core__core_common_libraryName = 0x7f130309;
    public static int library_androidx_arch_core__core_common_libraryVersion = 0x7f13030a;
    public static int library_androidx_arch_core__core_common_libraryWebsite = 0x7f13030b;
    public static int library_androidx_arch_core__core_common_licenseId = 0x7f13030c;
    public static int library_androidx_arch_core__core_common_licenseIds = 0x7f13030d;
    public static int library_androidx_arch_core__core_common_owner = 0x7f13030e;
    public static int library_androidx_arch_core__core_common_repositoryLink = 0x7f13030f;
    public static int library_androidx_arch_core__core_runtime_author = 0x7f130310;
    public static int library_androidx_arch_core__core_runtime_isOpenSource = 0x7f130311;
    public static int library_androidx_arch_core__core_runtime_libraryArtifactId = 0x7f130312;
    public static int library_androidx_arch_core__core_runtime_libraryDescription = 0x7f130313;
    public static int library_androidx_arch_core__core_runtime_libraryName = 0x7f130314;
    public static int library_androidx_arch_core__core_runtime_libraryVersion = 0x7f130315;
    public static int library_androidx_arch_core__core_runtime_libraryWebsite = 0x7f130316;
    public static int library_androidx_arch_core__core_runtime_licenseId = 0x7f130317;
    public static int library_androidx_arch_core__core_runtime_licenseIds = 0x7f130318;
    public static int library_androidx_arch_core__core_runtime_owner = 0x7f130319;
    public static int library_androidx_arch_core__core_runtime_repositoryLink = 0x7f13031a;
    /**
     * Groups with a single artifact, such as asynclayoutinflater, autofill, browser and cardview,
     * each take one unbroken run of eleven consecutive values. The length of the field name has no
     * effect on the key.
     */
    public static int library_androidx_asynclayoutinflater__asynclayoutinflater_author = 0x7f13031b;
    public static int library_androidx_asynclayoutinflater__asynclayoutinflater_isOpenSource = 0x7f13031c;
    public static int library_androidx_asynclayoutinflater__asynclayoutinflater_libraryArtifactId = 0x7f13031d;
    public static int library_androidx_asynclayoutinflater__asynclayoutinflater_libraryDescription = 0x7f13031e;
    public static int library_androidx_asynclayoutinflater__asynclayoutinflater_libraryName = 0x7f13031f;
    public static int library_androidx_asynclayoutinflater__asynclayoutinflater_libraryVersion = 0x7f130320;
    public static int library_androidx_asynclayoutinflater__asynclayoutinflater_libraryWebsite = 0x7f130321;
    public static int library_androidx_asynclayoutinflater__asynclayoutinflater_licenseId = 0x7f130322;
    public static int library_androidx_asynclayoutinflater__asynclayoutinflater_licenseIds = 0x7f130323;
    public static int library_androidx_asynclayoutinflater__asynclayoutinflater_owner = 0x7f130324;
    public static int library_androidx_asynclayoutinflater__asynclayoutinflater_repositoryLink = 0x7f130325;
    public static int library_androidx_autofill__autofill_author = 0x7f130326;
    public static int library_androidx_autofill__autofill_isOpenSource = 0x7f130327;
    public static int library_androidx_autofill__autofill_libraryArtifactId = 0x7f130328;
    public static int library_androidx_autofill__autofill_libraryDescription = 0x7f130329;
    public static int library_androidx_autofill__autofill_libraryName = 0x7f13032a;
    public static int library_androidx_autofill__autofill_libraryVersion = 0x7f13032b;
    public static int library_androidx_autofill__autofill_libraryWebsite = 0x7f13032c;
    public static int library_androidx_autofill__autofill_licenseId = 0x7f13032d;
    public static int library_androidx_autofill__autofill_licenseIds = 0x7f13032e;
    public static int library_androidx_autofill__autofill_owner = 0x7f13032f;
    public static int library_androidx_autofill__autofill_repositoryLink = 0x7f130330;
    public static int library_androidx_browser__browser_author = 0x7f130331;
    public static int library_androidx_browser__browser_isOpenSource = 0x7f130332;
    public static int library_androidx_browser__browser_libraryArtifactId = 0x7f130333;
    public static int library_androidx_browser__browser_libraryDescription = 0x7f130334;
    /**
     * browser's libraryName, 0x7f130335, is its author key 0x7f130331 plus 4. It is the fifth
     * property in sorted order, after author, isOpenSource, libraryArtifactId and
     * libraryDescription.
     */
    public static int library_androidx_browser__browser_libraryName = 0x7f130335;
    public static int library_androidx_browser__browser_libraryVersion = 0x7f130336;
    public static int library_androidx_browser__browser_libraryWebsite = 0x7f130337;
    public static int library_androidx_browser__browser_licenseId = 0x7f130338;
    public static int library_androidx_browser__browser_licenseIds = 0x7f130339;
    public static int library_androidx_browser__browser_owner = 0x7f13033a;
    public static int library_androidx_browser__browser_repositoryLink = 0x7f13033b;
    public static int library_androidx_cardview__cardview_author = 0x7f13033c;
    public static int library_androidx_cardview__cardview_isOpenSource = 0x7f13033d;
    public static int library_androidx_cardview__cardview_libraryArtifactId = 0x7f13033e;
    public static int library_androidx_cardview__cardview_libraryDescription = 0x7f13033f;
    public static int library_androidx_cardview__cardview_libraryName = 0x7f130340;
    public static int library_androidx_cardview__cardview_libraryVersion = 0x7f130341;
    public static int library_androidx_cardview__cardview_libraryWebsite = 0x7f130342;
    public static int library_androidx_cardview__cardview_licenseId = 0x7f130343;
    public static int library_androidx_cardview__cardview_licenseIds = 0x7f130344;
    public static int library_androidx_cardview__cardview_owner = 0x7f130345;
    public static int library_androidx_cardview__cardview_repositoryLink = 0x7f130346;
    /**
     * collection has two sub-artifacts, collection_jvm and collection_ktx. Both sort between the
     * parent's isOpenSource and libraryArtifactId, because j and k fall between i and l. The
     * parent's keys therefore split into two, then twenty-two sub-artifact keys, then nine.
     */
    public static int library_androidx_collection__collection_author = 0x7f130347;
    public static int library_androidx_collection__collection_isOpenSource = 0x7f130348;
    public static int library_androidx_collection__collection_jvm_author = 0x7f130349;
    public static int library_androidx_collection__collection_jvm_isOpenSource = 0x7f13034a;
    public static int library_androidx_collection__collection_jvm_libraryArtifactId = 0x7f13034b;
    public static int library_androidx_collection__collection_jvm_libraryDescription = 0x7f13034c;
    public static int library_androidx_collection__collection_jvm_libraryName = 0x7f13034d;
    public static int library_androidx_collection__collection_jvm_libraryVersion = 0x7f13034e;
    public static int library_androidx_collection__collection_jvm_libraryWebsite = 0x7f13034f;
    public static int library_androidx_collection__collection_jvm_licenseId = 0x7f130350;
    public static int library_androidx_collection__collection_jvm_licenseIds = 0x7f130351;
    public static int library_androidx_collection__collection_jvm_owner = 0x7f130352;
    public static int library_androidx_collection__collection_jvm_repositoryLink = 0x7f130353;
    public static int library_androidx_collection__collection_ktx_author = 0x7f130354;
    public static int library_androidx_collection__collection_ktx_isOpenSource = 0x7f130355;
    public static int library_androidx_collection__collection_ktx_libraryArtifactId = 0x7f130356;
    public static int library_androidx_collection__collection_ktx_libraryDescription = 0x7f130357;
    public static int library_androidx_collection__collection_ktx_libraryName = 0x7f130358;
    public static int library_androidx_collection__collection_ktx_libraryVersion = 0x7f130359;
    public static int library_androidx_collection__collection_ktx_libraryWebsite = 0x7f13035a;
    public static int library_androidx_collection__collection_ktx_licenseId = 0x7f13035b;
    public static int library_androidx_collection__collection_ktx_licenseIds = 0x7f13035c;
    public static int library_androidx_collection__collection_ktx_owner = 0x7f13035d;
    public static int library_androidx_collection__collection_ktx_repositoryLink = 0x7f13035e;
    /**
     * The parent collection resumes at 0x7f13035f. This is 24 places after its author key
     * 0x7f130347: one for isOpenSource plus 22 for the jvm and ktx blocks, and 0x35f - 0x347 =
     * 0x18 = 24.
     */
    public static int library_androidx_collection__collection_libraryArtifactId = 0x7f13035f;
    public static int library_androidx_collection__collection_libraryDescription = 0x7f130360;
    public static int library_androidx_collection__collection_libraryName = 0x7f130361;
    public static int library_androidx_collection__collection_libraryVersion = 0x7f130362;
    public static int library_androidx_collection__collection_libraryWebsite = 0x7f130363;
    public static int library_androidx_collection__collection_licenseId = 0x7f130364;
    public static int library_androidx_collection__collection_licenseIds = 0x7f130365;
    public static int library_androidx_collection__collection_owner = 0x7f130366;
    public static int library_androidx_collection__collection_repositoryLink = 0x7f130367;
    /**
     * compose_bom sorts before compose_animation because, after the shared text androidx_compose_,
     * the next character is _ in one name and a in the other, and _ ranks below every lowercase
     * letter. The group has only seven keys and lacks author, isOpenSource, owner and
     * repositoryLink.
     */
    public static int library_androidx_compose__compose_bom_libraryArtifactId = 0x7f130368;
    public static int library_androidx_compose__compose_bom_libraryDescription = 0x7f130369;
    public static int library_androidx_compose__compose_bom_libraryName = 0x7f13036a;
    public static int library_androidx_compose__compose_bom_libraryVersion = 0x7f13036b;
    public static int library_androidx_compose__compose_bom_libraryWebsite = 0x7f13036c;
    public static int library_androidx_compose__compose_bom_licenseId = 0x7f13036d;
    /**
     * This field closes the compose_bom run at 0x7f13036e. The run is seven values, 0x7f130368 to
     * 0x7f13036e. A reader asking this artifact for an owner or author finds no field.
     */
    public static int library_androidx_compose__compose_bom_licenseIds = 0x7f13036e;
    /**
     * Within the compose_animation group, animation_android sorts before animation_author because
     * n comes before u. So this sub-artifact's eleven keys come even before the parent animation
     * artifact's own author key.
     */
    public static int library_androidx_compose_animation__animation_android_author = 0x7f13036f;
    public static int library_androidx_compose_animation__animation_android_isOpenSource = 0x7f130370;
    public static int library_androidx_compose_animation__animation_android_libraryArtifactId = 0x7f130371;
    public static int library_androidx_compose_animation__animation_android_libraryDescription = 0x7f130372;
    public static int library_androidx_compose_animation__animation_android_libraryName = 0x7f130373;
    public static int library_androidx_compose_animation__animation_android_libraryVersion = 0x7f130374;
    public static int library_androidx_compose_animation__animation_android_libraryWebsite = 0x7f130375;
    public static int library_androidx_compose_animation__animation_android_licenseId = 0x7f130376;
    public static int library_androidx_compose_animation__animation_android_licenseIds = 0x7f130377;
    public static int library_androidx_compose_animation__animation_android_owner = 0x7f130378;
    public static int library_androidx_compose_animation__animation_android_repositoryLink = 0x7f130379;
    public static int library_androidx_compose_animation__animation_author = 0x7f13037a;
    /**
     * animation_core has the same shape one level down. The eleven animation_core_android keys
     * come before animation_core's own author key, and the rest of animation_core's keys follow.
     * The whole block sits between the parent animation's author and isOpenSource keys.
     */
    public static int library_androidx_compose_animation__animation_core_android_author = 0x7f13037b;
    public static int library_androidx_compose_animation__animation_core_android_isOpenSource = 0x7f13037c;
    public static int library_androidx_compose_animation__animation_core_android_libraryArtifactId = 0x7f13037d;
    public static int library_androidx_compose_animation__animation_core_android_libraryDescription = 0x7f13037e;
    public static int library_androidx_compose_animation__animation_core_android_libraryName = 0x7f13037f;
    public static int library_androidx_compose_animation__animation_core_android_libraryVersion = 0x7f130380;
    public static int library_androidx_compose_animation__animation_core_android_libraryWebsite = 0x7f130381;
    public static int library_androidx_compose_animation__animation_core_android_licenseId = 0x7f130382;
    public static int library_androidx_compose_animation__animation_core_android_licenseIds = 0x7f130383;
    public static int library_androidx_compose_animation__animation_core_android_owner = 0x7f130384;
    public static int library_androidx_compose_animation__animation_core_android_repositoryLink = 0x7f130385;
    public static int library_androidx_compose_animation__animation_core_author = 0x7f130386;
    public static int library_androidx_compose_animation__animation_core_isOpenSource = 0x7f130387;
    public static int library_androidx_compose_animation__animation_core_libraryArtifactId = 0x7f130388;
    public static int library_androidx_compose_animation__animation_core_libraryDescription = 0x7f130389;
    public static int library_androidx_compose_animation__animation_core_libraryName = 0x7f13038a;
    public static int library_androidx_compose_animation__animation_core_libraryVersion = 0x7f13038b;
    public static int library_androidx_compose_animation__animation_core_libraryWebsite = 0x7f13038c;
    public static int library_androidx_compose_animation__animation_core_licenseId = 0x7f13038d;
    public static int library_androidx_compose_animation__animation_core_licenseIds = 0x7f13038e;
    public static int library_androidx_compose_animation__animation_core_owner = 0x7f13038f;
    public static int library_androidx_compose_animation__animation_core_repositoryLink = 0x7f130390;
    /**
     * The parent animation's isOpenSource is 0x7f130391, and its author key is 0x7f13037a, a gap
     * of 0x17 = 23. That gap is one value for author plus the 22 animation_core and
     * animation_core_android keys between them.
     */
    public static int library_androidx_compose_animation__animation_isOpenSource = 0x7f130391;
    public static int library_androidx_compose_animation__animation_libraryArtifactId = 0x7f130392;
    public static int library_androidx_compose_animation__animation_libraryDescription = 0x7f130393;
    public static int library_androidx_compose_animation__animation_libraryName = 0x7f130394;
    public static int library_androidx_compose_animation__animation_libraryVersion = 0x7f130395;
    public static int library_androidx_compose_animation__animation_libraryWebsite = 0x7f130396;
    public static int library_androidx_compose_animation__animation_licenseId = 0x7f130397;
    public static int library_androidx_compose_animation__animation_licenseIds = 0x7f130398;
    public static int library_androidx_compose_animation__animation_owner = 0x7f130399;
    public static int library_androidx_compose_animation__animation_repositoryLink = 0x7f13039a;
    /**
     * foundation follows the animation pattern at first: the foundation_android block comes before
     * foundation's own author key, because n sorts before u.
     */
    public static int library_androidx_compose_foundation__foundation_android_author = 0x7f13039b;
    public static int library_androidx_compose_foundation__foundation_android_isOpenSource = 0x7f13039c;
    public static int library_androidx_compose_foundation__foundation_android_libraryArtifactId = 0x7f13039d;
    public static int library_androidx_compose_foundation__foundation_android_libraryDescription = 0x7f13039e;
    public static int library_androidx_compose_foundation__foundation_android_libraryName = 0x7f13039f;
    public static int library_androidx_compose_foundation__foundation_android_libraryVersion = 0x7f1303a0;
    public static int library_androidx_compose_foundation__foundation_android_libraryWebsite = 0x7f1303a1;
    public static int library_androidx_compose_foundation__foundation_android_licenseId = 0x7f1303a2;
    public static int library_androidx_compose_foundation__foundation_android_licenseIds = 0x7f1303a3;
    public static int library_androidx_compose_foundation__foundation_android_owner = 0x7f1303a4;
    public static int library_androidx_compose_foundation__foundation_android_repositoryLink = 0x7f1303a5;
    public static int library_androidx_compose_foundation__foundation_author = 0x7f1303a6;
    public static int library_androidx_compose_foundation__foundation_isOpenSource = 0x7f1303a7;
    /**
     * layout sorts after isOpenSource, so the foundation_layout keys come after foundation's
     * isOpenSource at 0x7f1303a7. By contrast, animation_core fell between animation's author and
     * isOpenSource, since c sorts before i.
     */
    public static int library_androidx_compose_foundation__foundation_layout_android_author = 0x7f1303a8;
    public static int library_androidx_compose_foundation__foundation_layout_android_isOpenSource = 0x7f1303a9;
    public static int library_androidx_compose_foundation__foundation_layout_android_libraryArtifactId = 0x7f1303aa;
    public static int library_androidx_compose_foundation__foundation_layout_android_libraryDescription = 0x7f1303ab;
    public static int library_androidx_compose_foundation__foundation_layout_android_libraryName = 0x7f1303ac;
    public static int library_androidx_compose_foundation__foundation_layout_android_libraryVersion = 0x7f1303ad;
    public static int library_androidx_compose_foundation__foundation_layout_android_libraryWebsite = 0x7f1303ae;
    public static int library_androidx_compose_foundation__foundation_layout_android_licenseId = 0x7f1303af;
    public static int library_androidx_compose_foundation__foundation_layout_android_licenseIds = 0x7f1303b0;
    public static int library_androidx_compose_foundation__foundation_layout_android_owner = 0x7f1303b1;
    public static int library_androidx_compose_foundation__foundation_layout_android_repositoryLink = 0x7f1303b2;
    /**
     * foundation_layout's author key, 0x7f1303b3, is eleven past foundation_layout_android's
     * author, 0x7f1303a8. That is one value for each key of the android sub-artifact, and 0x3b3 -
     * 0x3a8 = 0xb.
     */
    public static int library_androidx_compose_foundation__foundation_layout_author = 0x7f1303b3;
    public static int library_androidx_compose_foundation__foundation_layout_isOpenSource = 0x7f1303b4;
    public static int library_androidx_compose_foundation__foundation_layout_libraryArtifactId = 0x7f1303b5;
    /**
     * This field holds the highest key, 0x7f1303b6. It equals 0x7f1302a3 plus 275, which matches
     * the 275 fields declared before it and confirms that the run has no gaps or repeats.
     */
    public static int library_androidx_compose_foundation__foundation_layout_libraryDescription = 0x7f1303b6;
}
