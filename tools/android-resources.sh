#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven fetched, puts their classes on the class path and links the
# app's resources with theirs through Debian's aapt: R for every package the code reads R from, and
# the packed resources that Robolectric loads.
# Usage: android-resources.sh <basedir> <target dir>
set -euo pipefail
base=$1; target=$2
aars=$target/aars; unpacked=$target/aar; classes=$target/classes; gen=$target/generated-sources/r
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$unpacked" "$gen"; mkdir -p "$unpacked" "$classes" "$gen"
resdirs=(); packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); dir=$unpacked/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 does not know the <id name="x"/> tag of newer AARs
    { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
    resdirs+=(-S "$dir/res")
  fi
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
done
# the project's own packages that read R (aapt writes one R per package)
own=$(grep -rhoE '^import [a-zA-Z0-9_.]+\.R(\.[a-z]+)?;' "$base/src/main/java" "$base/stubs" 2>/dev/null \
  | sed -E 's/^import //; s/\.R(\.[a-z]+)?;//' | sort -u
  (cd "$base/src/main/java" && find . -name 'R$*.java' -printf '%h\n' | sed 's#^\./##; s#/#.#g' | sort -u))
extra=$(printf '%s\n' "${packages[@]}" $own | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  -I "$framework" --extra-packages "$extra" -J "$gen" -F "$target/resources.apk"
