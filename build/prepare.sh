#!/usr/bin/env bash
# Runs before compiling (Maven's generate-sources): lays out the sources that the build
# compiles, puts the AARs' classes on the class path and makes R with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target

# 1. The sources: src/main/java less the files still left out (build/excluded.txt).
rm -rf "$T/build-src"
mkdir -p "$T/build-src" "$T/classes"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./|src/main/java/|' | sort) \
  | grep -vxF -f <(grep -v '^#' build/excluded.txt; echo '#') | sed 's|^src/main/java/||' > "$T/build-src.txt"
tar -C src/main/java -cf - -T "$T/build-src.txt" | tar -C "$T/build-src" -xf -

# 2. The AARs that Maven copied to target/aars: classes into target/classes, resources to aapt.
RES_ARGS=()
PACKAGES=(ads.nativecore app app.increase.receiver com.bytedance com.mbridge.msdk scanner.resources.main)
for aar in "$T"/aars/*.aar; do
  [ -e "$aar" ] || continue
  d="$T/aar/$(basename "$aar" .aar)"
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    # aapt reads ids declared the older way only, and no forward references to ids
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i 's|<id name=|<item type="id" name=|g' {} +
    [ -d "$d/res" ] && find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    # nor android:lStar, which came with API 31: the libraries read the lStar attribute of their own instead
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i '\|<attr name="android:lStar"/>|d' {} +
  fi
  mark="$T/classes/META-INF/aar-$(basename "$d")"
  if [ ! -f "$mark" ]; then
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
    done
    mkdir -p "$T/classes/META-INF"; touch "$mark"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done

# 3. R for the app and for each library that has resources; the resources for Robolectric.
mkdir -p "$T/generated-sources/r" "$T/robolectric/com/android/tools"
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" -I "$FRAMEWORK_RES" -F "$T/robolectric/resources.ap_"
find "$T/generated-sources/r" -name R.java -exec sed -i \
  's/^\( *\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
cat > "$T/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/robolectric/resources.ap_
android_custom_package=com.launcher.light.theme3d
PROPS
