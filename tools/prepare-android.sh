#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that maven-dependency-plugin copied to target/aars,
# puts their classes into target/classes, links the app's and the libraries' resources with aapt
# (R.java for the app, one R.java per library package, target/resources.ap_ for Robolectric).
# Usage: prepare-android.sh <target dir> <framework-res.apk>
set -euo pipefail
T=$1
FW=$2
BASE=$(cd "$(dirname "$0")/.." && pwd)
X=$T/aar-x
GEN=$T/generated-sources/r
rm -rf "$X" "$GEN" "$T/aar-ids" "$T/r-txt"
mkdir -p "$X" "$GEN" "$T/classes" "$T/aar-ids/values" "$T/r-txt" "$T/tmp"

res_dirs=()
for aar in "$T"/aars/*.aar; do
    n=$(basename "$aar" .aar)
    d=$X/$n
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    case $n in
        refresh-*)
            # compiled against the old support library: jetified on the way in
            mkdir -p "$d/jetified"
            unzip -q -o "$d/classes.jar" -d "$d/jetified"
            java -cp "$T/tools/*" "$BASE/tools/Jetify.java" "$d/jetified"
            cp -r "$d/jetified/." "$T/classes/"
            ;;
        *)
            for j in "$d"/classes.jar "$d"/libs/*.jar; do
                [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
            done
            ;;
    esac
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt 1 rejects some aapt2-era forms: fix them in these copies only.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
            -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        res_dirs+=(-S "$d/res")
    fi
done

# Every @+id declared up front, so that an @id used before its @+id resolves.
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_]+' "$BASE/src/main/res" "$X" 2>/dev/null | sed 's#@+id/##' | sort -u |
        sed 's#.*#    <item type="id" name="&"/>#'
    echo '</resources>'
} > "$T/aar-ids/values/ids.xml"

aapt package -f -m --auto-add-overlay \
    -M "$BASE/src/main/AndroidManifest.xml" \
    -S "$BASE/src/main/res" -S "$T/aar-ids" "${res_dirs[@]}" \
    -I "$FW" -J "$GEN" -F "$T/resources.ap_" --output-text-symbols "$T/r-txt"

# One R per library package: the library's symbols with the ids that aapt gave in the app's R.txt.
declare -A pkg_txt
for d in "$X"/*/; do
    [ -s "$d/R.txt" ] || continue
    pkg=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && [ "$pkg" != "com.hn.ucc" ] || continue
    pkg_txt[$pkg]="${pkg_txt[$pkg]:-} $d/R.txt"
done
for pkg in "${!pkg_txt[@]}"; do
    out=$GEN/${pkg//.//}/R.java
    mkdir -p "$(dirname "$out")"
    # shellcheck disable=SC2086
    cat ${pkg_txt[$pkg]} | sort -u | awk -v pkg="$pkg" -v app="$T/r-txt/R.txt" '
        BEGIN {
            while ((getline line < app) > 0) {
                split(line, f, " "); v = line; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
                val[f[1] " " f[2] " " f[3]] = v
            }
        }
        {
            key = $1 " " $2 " " $3
            if (!(key in val)) next
            v = val[key]; gsub(/[{}]/, "", v); if ($1 == "int[]") v = "{" v "}"
            body[$2] = body[$2] "        public static final " $1 " " $3 " = " v ";\n"
        }
        END {
            print "package " pkg ";\n\npublic final class R {"
            for (t in body) print "    public static final class " t " {\n" body[t] "    }"
            print "}"
        }' > "$out"
done
