#!/usr/bin/env bash
# Build step, run by Maven in generate-sources after copy-dependencies has put the AARs in target/aar.
# Unpacks every AAR, puts its classes.jar on the class path (target/classes), and compiles
# src/main/res with every AAR's res/ through Debian's aapt into target/rinder.ap_ (read by
# Robolectric), with an R class for each library package. The app's own R.java stays as committed:
# src/main/res/values/public.xml pins its ids.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar-unpacked generated-sources/aapt
mkdir -p aar-unpacked classes generated-sources/aapt
res=()
pkgs=()
for aar in aar/*.aar; do
    dir=aar-unpacked/$(basename "$aar" .aar)
    unzip -q "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d classes
    fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
        # aapt v1 rejects <id name=.../>; <item type="id" name=.../> means the same.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e 's#</id>#</item>#g' {} +
        res+=(-S "$dir/res")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]:1}")
# --custom-package puts the R class in a library package, so that aapt writes no de.calbefen.rinder.R.
aapt package -f -m --auto-add-overlay \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F rinder.ap_ -J generated-sources/aapt \
    --custom-package "${pkgs[0]}" --extra-packages "$extra"
