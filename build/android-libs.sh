#!/usr/bin/env bash
# Maven cannot compile against an AAR as it is. This unpacks the Android libraries that the build copied to
# target/android-libs: each jar, and the classes.jar and libs/*.jar of each AAR, go into target/classes, where javac,
# kotlinc and the tests find them; each AAR's res/ and AndroidManifest.xml stay in target/aar/<name>/ for aapt.
set -euo pipefail
target=$1
mark="$target/aar/.unpacked"
# done already, unless the build copied libraries since
[ -e "$mark" ] && [ -z "$(find "$target/android-libs" -newer "$mark")" ] && exit 0
skip=('META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' '*module-info.class')
for lib in "$target"/android-libs/*; do
  name=$(basename "$lib"); name=${name%.*}
  case "$lib" in
    *.jar) unzip -qo "$lib" -x "${skip[@]}" -d "$target/classes" ;;
    *.aar)
      dir="$target/aar/$name"
      mkdir -p "$dir"
      unzip -qo "$lib" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -qo "$jar" -x "${skip[@]}" -d "$target/classes"; fi
      done ;;
  esac
done
touch "$mark"
