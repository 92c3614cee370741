#!/usr/bin/env bash
# Does the Android build's resource step: aapt compiles src/main/res (with every AAR's res/) into
# target/resources.ap_ and writes R for the app package, the project's other R packages and each
# AAR's package; R2 (ButterKnife ids of the library modules) and the data-binding BR follow from it.
# Usage: gen-r.sh <project root> <app target dir> <libs target dir>
set -e
root=$1; out=$2; libs=$3
gen=$out/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$out/test-classes/com/android/tools"
# The project's own R packages beside the app package com.jalvevo.enforcement.
pkgs=com.meltavan.jxfun:com.gallerix.exam:com.gallerix.mclz.takeout:com.gallerix.enforcement.coldchain:com.gallerix.enforcement.patrolandscore:com.gallerix.enforcement.enforce_ai:com.gallerix.base:com.example.video_permissions
res=(-S "$root/src/main/res")
for d in "$libs"/aar/*/; do
    m=$d/AndroidManifest.xml
    [ -f "$m" ] || continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
    [ -n "$p" ] && pkgs=$pkgs:$p
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay -J "$gen" -M "$root/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" -F "$out/resources.ap_"
# R2 mirrors R for the modules whose ButterKnife bindings use it.
for p in com.gallerix.enforcement.coldchain com.gallerix.exam com.gallerix.mclz.takeout com.meltavan.jxfun; do
    d=$gen/${p//.//}
    sed -e 's/public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done
# BR of the data-binding layouts: one variable, "bean".
cat > "$gen/com/gallerix/enforcement/coldchain/BR.java" <<JAVA
package com.gallerix.enforcement.coldchain;

public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
}
JAVA
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.jalvevo.enforcement
PROPS
