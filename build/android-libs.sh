#!/usr/bin/env bash
# Maven cannot compile against an AAR as it is. This unpacks the Android libraries that the build copied to
# target/android-libs: each jar, and the classes.jar and libs/*.jar of each AAR, go into target/classes, where javac,
# kotlinc and the tests find them; each AAR's res/ and AndroidManifest.xml stay in target/aar/<name>/ for aapt.
set -euo pipefail
export LC_ALL=C  # one sort order for the list of library classes and the check against it
target=$(cd "$1" && pwd)
mark="$target/aar/.unpacked"
libclasses="$target/aar/.library-classes"
# done already, unless the build copied libraries since: then only the classes of the last compile are cleared, so
# that no class of a source that has left the build (build/excluded-sources.txt) stays behind and serves its callers
if [ -e "$mark" ] && [ -z "$(find "$target/android-libs" -newer "$mark")" ]; then
  (cd "$target/classes" && find . -type f | sort | comm -23 - "$libclasses" | xargs -r rm -f)
  exit 0
fi
skip=('META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' '*module-info.class')
rm -rf "$target/classes"
for lib in "$target"/android-libs/*; do
  name=$(basename "$lib"); name=${name%.*}
  case "$lib" in
    *.jar) unzip -qqo "$lib" -x "${skip[@]}" -d "$target/classes" ;;
    *.aar)
      dir="$target/aar/$name"
      mkdir -p "$dir"
      unzip -qqo "$lib" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -qqo "$jar" -x "${skip[@]}" -d "$target/classes"; fi
      done ;;
  esac
done
(cd "$target/classes" && find . -type f | sort) > "$libclasses"
touch "$mark"
