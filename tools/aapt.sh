#!/bin/sh
# Unpacks the AARs (classes, jars, res) and has Debian's aapt make the R classes and the resource apk
# from src/main/res together with every AAR's res.  Called by the build: tools/aapt.sh AAR_DIR BUILD_DIR
set -e
aars=$1; out=$2
for a in "$aars"/*.aar; do
  d="$a.d"
  [ -d "$d" ] && continue
  mkdir -p "$d"
  unzip -o -q "$a" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  if [ -d "$d/res" ]; then
    # three mechanical fixes that aapt v1 needs on newer AAR resources
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name=#<item type="id" name=#g' {} +
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g; s#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
done
set -- -S src/main/res
pkgs=es.melrevex.group.presentationlayer:es.melrevex.group.player
for d in "$aars"/*.aar.d; do
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then set -- "$@" -S "$d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "$@" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  --extra-packages "$pkgs" -F "$out/resources.ap_"
