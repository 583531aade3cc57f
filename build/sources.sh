#!/bin/sh
# Copies src/main/java to $1/src, leaving out the files named in the pom's excluded.sources
# (passed as $2, one path per line, relative to src/main/java; $EXCLUDED_FILE, if set, is read instead).
# Maven reads "$$" in the list as "$", so names are compared with runs of "$" made one.
set -e
T=$1; mkdir -p "$T"; rm -rf "$T/src"; mkdir -p "$T/src"
if [ -n "$EXCLUDED_FILE" ]; then cp "$EXCLUDED_FILE" "$T/excluded.txt"; else printf '%s\n' "$2" > "$T/excluded.txt"; fi
cd src/main/java
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | awk -v ex="$T/excluded.txt" '
  BEGIN { while ((getline l < ex) > 0) { gsub(/^[ \t]+|[ \t]+$/, "", l); gsub(/\$+/, "$", l); if (l != "") skip[l] = 1 } }
  { k = $0; gsub(/\$+/, "$", k); if (!(k in skip)) print }' | tar -cf - -T - | tar -C "$T/src" -xf -
