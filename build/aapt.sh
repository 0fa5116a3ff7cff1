#!/usr/bin/env bash
# Build helper: compiles src/main/res with the AARs' res into R.java files and a resource package.
# Usage: aapt.sh <project root> <unpacked aar dir> <output dir>
set -euo pipefail
root=$1 aars=$2 out=$3
mkdir -p "$out/generated-sources/aapt" "$out/android" "$root/src/main/assets"
args=() pkgs=()
for d in "$aars"/*/; do
  [ -s "$d/R.txt" ] || continue
  if [ -d "$d/res" ]; then
    # aapt v1 does not know aapt2's <id name="x"/> form.
    find "$d/res" -name 'values*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    args+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# The app's own R packages: every package whose code imports an R class.
pkgs+=(com.weltaVo.module_home com.example.module_mine com.weltaVo.module_message com.weltaVo.module_host
       com.galtalio.module_user com.weltaVo.libbasecoreui com.weltaVo.lib_res com.tencent.qcloud.tuikit.tuichat)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" -A "$root/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$out/generated-sources/aapt" -F "$out/android/resources.ap_"
# The two committed R classes are not regenerated.
rm -f "$out"/generated-sources/aapt/com/weltaVo/lib_data/R.java "$out"/generated-sources/aapt/com/example/meizu/R.java
