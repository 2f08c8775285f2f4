#!/usr/bin/env bash
# Android steps of the Maven build, run in generate-sources (pom.xml):
#  1. links the sources of src/main/java and stubs/, less the files that pom.xml keeps out of the
#     build ($1), into target/generated-sources/app, which javac and kotlinc read;
#  2. unpacks the AARs that maven-dependency-plugin copied: their classes go onto the class path
#     (target/classes, or target/test-classes for the test AARs) and their resources to aapt;
#  3. makes R with Debian's aapt from src/main/res and the libraries' resources, and the resource
#     package that Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
target=$root/target
excluded=" $(echo ${1:-}) "
framework=/usr/share/android-framework-res/framework-res.apk

app=$target/generated-sources/app
rm -rf "$app"
mkdir -p "$app"
for dir in src/main/java stubs/lib stubs/server; do
  [ -d "$dir" ] || continue
  (cd "$dir" && find . -name '*.java' -o -name '*.kt') | sed 's|^\./||' | while read -r f; do
    case "$excluded" in *" $f "*) continue ;; esac
    mkdir -p "$app/$(dirname "$f")"
    ln -s "$root/$dir/$f" "$app/$f"
  done
done

# unpack $1/*.aar into target/aar and their classes into $2; prints "res-dir package" per AAR
unpack() {
  local from=$1 classes=$2 aar name dir
  mkdir -p "$classes"
  for aar in "$from"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$target/aar/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      # aapt v1 refuses <id name="x"/> in values files
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
      fi
    fi
    if [ ! -e "$classes/.aar-$name" ]; then
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null
      done
      touch "$classes/.aar-$name"
    fi
    echo "$dir/res $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  done
}

libs=$(unpack "$target/aars" "$target/classes")
unpack "$target/test-aars" "$target/test-classes" > /dev/null

res_args=(-S src/main/res)
packages=()
while read -r res pkg; do
  [ -n "$res" ] || continue
  # the support library's resources clash with androidx's, which hold the same names
  case "$res" in */aar/com.android.support.*|*/aar/android.arch.*) ;; *) [ -d "$res" ] && res_args+=(-S "$res") ;; esac
  [ -n "$pkg" ] && packages+=("$pkg")
done <<< "$libs"

r=$target/generated-sources/r
rm -rf "$r"
mkdir -p "$r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
  -J "$r" -F "$target/app.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
# the app's Manifest class is in src/main/java; aapt's copy of it is left out
rm -f "$r/com/zendetec/personal/Manifest.java"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_resource_apk=$target/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.zendetec.personal
EOF
