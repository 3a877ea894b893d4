#!/usr/bin/env bash
# Generates R and the resource apk with Debian's aapt, and puts the AARs' classes on the class path.
# Run by Maven (generate-sources) from the project root, after copy-dependencies has put each AAR
# in target/aars/<artifact>/. Argument: the framework-res.apk that aapt links against.
set -euo pipefail
framework=$1
aars=target/aars
classes=target/classes
mkdir -p "$classes" target/aapt-ids/values target/generated-sources/r

for dir in "$aars"/*/; do
  (cd "$dir" && unzip -qo ./*.aar)
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -qo "$jar" -d "$classes" -x 'module-info.class' 'META-INF/versions/*' \
        'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
    fi
  done
  if [ -f "$dir"R.txt ] && [ ! -s "$dir"R.txt ]; then rm "$dir"R.txt; fi
done

# Values that aapt v1 rejects, rewritten with the same meaning.
find "$aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g' \
  -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'

# aapt v1 can't resolve a forward @id/x to an id that a later file makes with @+id/x.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$aars"/*/res 2>/dev/null | sed 's#@+id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > target/aapt-ids/values/ids.xml

res_args=(-S src/main/res -S target/aapt-ids)
packages=()
for dir in "$aars"/*/; do
  if [ -d "$dir"res ]; then res_args+=(-S "$dir"res); fi
  if [ -f "$dir"R.txt ]; then
    packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir"AndroidManifest.xml | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")

assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J target/generated-sources/r -F target/resources.ap_
