#!/usr/bin/env bash
# The Android steps Maven cannot do, run by exec-maven-plugin in generate-sources:
#  1. unpack each AAR that maven-dependency-plugin copied to target/aar-files;
#  2. unzip its classes.jar (and libs/*.jar) into target/classes, so kotlinc, javac and
#     Surefire all see the AAR classes (Maven puts no AAR on a class path);
#  3. compile app + AAR resources with aapt (v1) against Debian's framework-res.apk into
#     target/resources.ap_ and generate R.java for the app and for every AAR package with resources.
# Usage: android-res.sh <basedir> <build dir> <app package>
set -euo pipefail
BASE=$1 OUT=$2 PKG=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$OUT/aars GEN=$OUT/generated-sources/aapt CLASSES=$OUT/classes
rm -rf "$AARS" "$GEN"
mkdir -p "$AARS" "$GEN" "$CLASSES"

res=() pkgs=(com.brirarel.lib)  # the library module shares this resource table
for aar in "$OUT"/aar-files/*.aar; do
  d=$AARS/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$CLASSES"; fi
  done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    # AARs are built for aapt2; rewrite what aapt (v1) rejects: <id name="x"/>, a format="..."
    # on an android: attr inside a declare-styleable, and @id/x used before its @+id/x
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  # an AAR with an empty R.txt uses no resources and needs no R class
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done

assets=()
if [ -d "$BASE/src/main/assets" ]; then assets=(-A "$BASE/src/main/assets"); fi

# the app's res goes first: with several -S, the first directory that has a resource wins
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$GEN" -F "$OUT/resources.ap_"

# a hand-kept R.java for the app package replaces aapt's copy (AAR packages keep theirs)
if [ -f "$BASE/src/main/java/${PKG//.//}/R.java" ]; then rm -f "$GEN/${PKG//.//}/R.java"; fi
echo "aapt: app + $(( ${#res[@]} / 2 )) AAR res dirs, R for $PKG + ${#pkgs[@]} AAR packages"
