#!/usr/bin/env bash
# Runs at generate-sources (exec-maven-plugin): unpacks the library AARs that Maven copied to target/aar-files,
# puts their classes into target/classes, links the resources with Debian's aapt into R classes and a
# resource apk for Robolectric, and builds the native stand-in of stubs/ for java.library.path.
# $1 is the JDK whose JNI headers gcc uses.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/generated-sources/r $T/native $T/test-classes/com/android/tools
res=() pkgs=()
for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    unzip -q -o "$f" -d "$d"
    # aapt 1 refuses a format on an android: attribute inside a declare-styleable
    [ -f "$d/res/values/values.xml" ] && sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' "$d/res/values/values.xml"
    [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d $T/classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d $T/classes; done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I $FRAMEWORK -A src/main/assets -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.norvato.dotdot
PROPS
gcc -shared -fPIC -O2 -I"$1/include" -I"$1/include/linux" stubs/norvato.c -o $T/native/libnorvato.so
# Kotlin reads only the app's R (library R sources in its Java roots hide their packages' nested classes)
mkdir -p $T/generated-sources/r-app/com/norvato/dotdot
cp $T/generated-sources/r/com/norvato/dotdot/R.java $T/generated-sources/r-app/com/norvato/dotdot/
