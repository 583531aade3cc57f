#!/bin/sh
# Copies src/main/java to target/src, leaving out the files named in the pom's
# excluded.sources (passed as $1, one path per line, relative to src/main/java).
set -e
rm -rf target/src; mkdir -p target/src
printf '%s\n' "$1" | sed 's/^[[:space:]]*//;s/[[:space:]]*$//' | grep -v '^$' > target/excluded.txt || true
cd src/main/java
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | grep -vxF -f ../../../target/excluded.txt | tar -cf - -T - | tar -C ../../../target/src -xf -
