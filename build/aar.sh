#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs that the pom copies into target/aar,
# puts their classes on the class path (target/classes; androidx.test's monitor into target/test-classes),
# then lets Debian's aapt make R for the app and every AAR package, and the resource package that
# Robolectric loads through com/android/tools/test_config.properties.
set -e
cd "$(dirname "$0")/.."
T=$PWD/target A=$PWD/target/aar
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes/com/android/tools" "$T/test-classes" "$T/generated-sources/r"
res=() pkgs=()
# These were built against the old support library: Jetifier moves them to the AndroidX names first.
for aar in "$A"/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ]; then
    case $(basename "$aar") in
      refresh-*|arouter-api-*|roundedimageview-*|rxbinding-*)
        mkdir -p "$T/jetified"
        java -cp "$(echo "$T"/jetifier/*.jar | tr ' ' :)" build/Jetify.java "$aar" "$T/jetified/${aar##*/}" 2>/dev/null
        unzip -qo "$T/jetified/${aar##*/}" -d "$d" ;;
      *) unzip -qo "$aar" -d "$d" ;;
    esac
  fi
  out=$T/classes
  case $(basename "$aar") in test-*) out=$T/test-classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for j in "$A"/*.jar; do unzip -qo "$j" -d "$T/classes"; done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I "$FW" -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.qualalia.app
PROPS
