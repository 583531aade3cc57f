#!/bin/sh
# Copies src/main/java to $1/src, leaving out the files named in the pom's excluded.sources
# (passed as $2, one path per line, relative to src/main/java; $EXCLUDED_FILE, if set, is read instead).
set -e
T=$1; mkdir -p "$T"; rm -rf "$T/src"; mkdir -p "$T/src"
if [ -n "$EXCLUDED_FILE" ]; then cp "$EXCLUDED_FILE" "$T/excluded.txt"; else printf '%s\n' "$2" > "$T/excluded.txt"; fi
sed -i 's/^[[:space:]]*//;s/[[:space:]]*$//;/^$/d' "$T/excluded.txt"
cd src/main/java
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | grep -vxF -f "$T/excluded.txt" | tar -cf - -T - | tar -C "$T/src" -xf -
