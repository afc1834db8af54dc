#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml). Lays out the sources to compile, puts the AARs'
# classes where the compilers and tests see them, and makes R and the resource APK with Debian's aapt.
# $1: the files of src/main/java kept out of the build, one a line; $2: likewise for src/test/java.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk

# 1. sources: src/main/java and src/test/java less the excluded files
mkdir -p "$t"
layout() {
  rm -rf "$2"
  if [ -d "$1" ]; then cp -rs "$1" "$2"; else mkdir -p "$2"; fi
  while read -r f; do
    [ -z "$f" ] || rm -f "$2/$f"
  done <<< "$3"
}
layout "$base/src/main/java" "$t/src-main" "${1:-}"
layout "$base/src/test/java" "$t/src-test" "${2:-}"

# 2. AARs: classes to target/classes (test-only ones to target/test-aar-classes), resources cleaned for aapt 1
main=$(tr ':' '\n' < "$t/aars-main.txt" | sort)
test=$(tr ':' '\n' < "$t/aars-test.txt" | sort)
stamp="$t/aars/.stamp"
if [ "$(cat "$stamp" 2>/dev/null)" != "$main$test" ]; then
  rm -rf "$t/aars" "$t/test-aar-classes"
  mkdir -p "$t/aars" "$t/classes" "$t/test-aar-classes"
  for aar in $test; do
    name=$(basename "$aar" .aar)
    d=$t/aars/$name
    unzip -qo "$aar" -d "$d"
    if grep -qxF "$aar" <<< "$main"; then out=$t/classes; else out=$t/test-aar-classes; touch "$d/.test-only"; fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 2>/dev/null || true
    done
    if [ -d "$d/res" ]; then
      find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done
  echo "$main$test" > "$stamp"
fi

# 3. R classes and the resource APK
res=() pkgs=()
for d in "$t"/aars/*/; do
  [ -f "$d/.test-only" ] && continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
rm -rf "$t/generated-sources/aapt"
mkdir -p "$t/generated-sources/aapt" "$t/android"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" "${assets[@]}" -I "$fw" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$t/generated-sources/aapt" -F "$t/android/resources.ap_"
