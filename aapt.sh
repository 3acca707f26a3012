#!/bin/sh
# Run by Maven in generate-sources: puts each AAR's classes on the class path and has Debian's aapt
# merge the app's and the AARs' res into R.java (app and library packages) and target/resources.ap_.
set -e
missing=
command -v aapt >/dev/null || missing="$missing aapt"
command -v unzip >/dev/null || missing="$missing unzip"
[ -f /usr/share/android-framework-res/framework-res.apk ] || missing="$missing android-framework-res"
if [ -n "$missing" ]; then
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $missing >/dev/null
fi
mkdir -p target/classes target/generated-sources/r
res=
packages=
for aar in target/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    if [ -s "$dir/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
    --extra-packages "${packages#:}" -J target/generated-sources/r -F target/resources.ap_
