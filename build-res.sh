#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path
# (target/classes) and links the app's and the libraries' resources with Debian's aapt into R and
# target/resources.ap_ (see README.md).
set -euo pipefail
cd "$(dirname "$0")"
out=target/aar-unpacked
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/classes target/generated-sources/r
res_args=() packages=()
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name
  mkdir -p "$dir"
  unzip -qo "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
  [ -d "$dir/res" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  find "$dir/res" -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
  find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' {} +
  find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$dir/res")
  packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$extra" -F target/resources.ap_
