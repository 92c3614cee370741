#!/usr/bin/env bash
# Unzips each copied AAR into target/aar/<name>/ and its classes (classes.jar and libs/*.jar)
# into target/classes, so that this module's jar carries them all.
set -e
cd "$1"
mkdir -p aar classes
unjar() { unzip -q -o "$1" -d classes -x 'META-INF/*' || [ $? = 11 ]; }
for f in aars/*.aar; do
    n=$(basename "$f" .aar)
    rm -rf "aar/$n"; mkdir -p "aar/$n"
    unzip -q -o "$f" -d "aar/$n"
    [ ! -f "aar/$n/classes.jar" ] || unjar "aar/$n/classes.jar"
    for j in "aar/$n"/libs/*.jar; do [ ! -f "$j" ] || unjar "$j"; done
done
