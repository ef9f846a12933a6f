#!/usr/bin/env bash
# Source step of the Maven build (generate-sources): copies src/main/java, less the paths that
# build/left-out.txt names (one path or directory under src/main/java a line; # starts a comment),
# to target/generated-sources/app, the root that kotlinc and javac compile.
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=target/generated-sources/app
rm -rf "$OUT" && mkdir -p "$OUT"
cp -rp src/main/java/. "$OUT"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' build/left-out.txt | { grep -v '^$' || true; } | while read -r p; do
  rm -rf "$OUT/$p"
done
# classes of an earlier build (a file left out since, say) must not stand in for their sources:
# target/classes keeps only what scripts/android-res.sh unpacked from the AARs
if [ -f target/aar-classes.txt ] && [ -d target/classes ]; then
  (cd target/classes && LC_ALL=C comm -23 <(find . -type f | LC_ALL=C sort) ../aar-classes.txt | xargs -r -d '\n' rm -f)
fi
