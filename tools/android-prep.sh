#!/usr/bin/env bash
# Android build step for Maven, run by exec-maven-plugin in generate-sources.
#
#  1. unpacks every AAR named in target/aar-classpath.txt (compile scope) and
#     target/aar-test-classpath.txt (test scope), both written by
#     dependency:build-classpath, into target/aars[-test]/<group path>/<artifact>/<version>/
#     and rewrites the AAR values XML that aapt v1 rejects
#  2. extracts each AAR's classes.jar (and libs/*.jar) into target/classes
#     (test AARs: target/test-classes); the output folders are on every class path
#  3. stages src/main/res for aapt v1 (navigation/ -> xml/, ids referenced before
#     they are declared)
#  4. runs aapt over the staged res + every AAR's res/ (class-path order: dependents
#     before their dependencies) and writes
#       target/generated-sources/aapt/<app package>/R.java (+ the alias packages)
#       target/resources.ap_   binary resources + manifest, loaded by Robolectric
#       target/R.txt           the symbol table
#  5. writes target/generated-sources/aapt-libs/<aar package>/R.java for every AAR
#     with resources: its own R.txt symbols, with the app's final ids
#  6. stages src/main/java without the paths listed in build-excluded.txt to
#     target/java-staged (the compiled sources) and that without *_Impl.java to
#     target/kapt-sources (kapt input)
#
# usage: android-prep.sh BASEDIR BUILD_DIR LOCAL_REPO JAVA_HOME ALIAS_PACKAGES FRAMEWORK_APK
#   ALIAS_PACKAGES: colon-separated packages that get an R identical to the app's
set -euo pipefail
base=$1 target=$2 repo=$3 jhome=$4 alias_pkgs=$5 framework=$6

AAPT=${AAPT:-$(command -v aapt || true)}
[ -n "$AAPT" ] || { echo "android-prep: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-prep: $framework missing (apt-get install android-framework-res)" >&2; exit 1; }
if command -v unzip > /dev/null; then
  extract() { unzip -qo "$1" -d "$2"; }                 # fast
else
  JAR="$jhome/bin/jar"; [ -x "$JAR" ] || JAR=$(command -v jar)
  extract() { (cd "$2" && "$JAR" xf "$1"); }            # always there with a JDK
fi

# ---- 1 + 2: AARs -----------------------------------------------------------
# unpack LIST ROOT CLASSES: prints the unpacked folders, in LIST's order
unpack() {
  local list=$1 root=$2 classes=$3 entry rel dir j
  [ -s "$list" ] || return 0
  mkdir -p "$classes"
  # (the list has no final newline: "|| [ -n ... ]" keeps its last entry)
  tr ':' '\n' < "$list" | while read -r entry || [ -n "$entry" ]; do
    [ -n "$entry" ] || continue
    rel=${entry#REPO/}                      # group/path/artifact/version/artifact-version.aar
    dir=$root/$(dirname "$rel")
    if [ ! -f "$dir/.unpacked" ] || [ "$repo/$rel" -nt "$dir/.unpacked" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      extract "$repo/$rel" "$dir"
      # AAR values are written for aapt2: <id name=".."/> and a format="" on an
      # android: attribute inside <declare-styleable> are errors for aapt v1
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
          -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
          -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
      fi
      for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$j" ] && extract "$j" "$classes"
      done
      touch "$dir/.unpacked"
    fi
    echo "$dir"
  done
}
unpack "$target/aar-classpath.txt" "$target/aars" "$target/classes" > "$target/aar-dirs.txt"
unpack "$target/aar-test-classpath.txt" "$target/aars-test" "$target/test-classes" > "$target/aar-test-dirs.txt"
mapfile -t main_dirs < "$target/aar-dirs.txt"
n_list=$(tr ':' '\n' < "$target/aar-classpath.txt" | grep -c . || true)
[ "${#main_dirs[@]}" -eq "$n_list" ] || { echo "android-prep: unpacked ${#main_dirs[@]} of $n_list AARs" >&2; exit 1; }
rm -f "$target/classes/META-INF/MANIFEST.MF" "$target/test-classes/META-INF/MANIFEST.MF"

# ---- 6: kapt input ---------------------------------------------------------
# kapt must not see hand-written Room implementations (*_Impl.java): Room writes
# its own <Dao>_Impl for every DAO of a @Database, and kapt's javac then stops on
# the duplicate class.  kapt reads this copy of src/main/java without them; the
# copies Room writes are deleted after kapt (antrun "drop-kapt-duplicates").
# build-excluded.txt: first-commit sources not in the build yet (one path a line, from
# the project's root; '#' starts a comment)
js=$target/java-staged
rm -rf "$js"; mkdir -p "$js"
tar -C "$base/src/main/java" -cf - . | tar -C "$js" -xf -
if [ -f "$base/build-excluded.txt" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$base/build-excluded.txt" | while read -r p; do
    [ -n "$p" ] || continue
    rm -rf "$js/${p#src/main/java/}"
  done
fi
ks=$target/kapt-sources
rm -rf "$ks"; mkdir -p "$ks"
tar -C "$js" --exclude='*_Impl.java' -cf - . | tar -C "$ks" -xf -

# ---- 3: stage the app's res/ for aapt v1 ------------------------------------
# Debian's aapt (v1) has no "navigation" resource type (only aapt2 has): move
# navigation*/ graphs to xml*/ and rewrite @navigation/ to @xml/; R.navigation.*
# is added back to the app's R.java below, with the same ids.
stage=$target/res-app
rm -rf "$stage"; cp -r "$base/src/main/res" "$stage"
nav_names=()
for d in "$stage"/navigation*; do
  [ -d "$d" ] || continue
  x=$stage/xml${d#"$stage"/navigation}
  mkdir -p "$x"
  for f in "$d"/*.xml; do
    [ -e "$x/$(basename "$f")" ] && { echo "android-prep: $f clashes with an xml resource" >&2; exit 1; }
    mv "$f" "$x/"; nav_names+=("$(basename "$f" .xml)")
  done
  rmdir "$d"
done
if [ ${#nav_names[@]} -gt 0 ]; then
  { grep -rl --include='*.xml' '@navigation/' "$stage" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
# aapt v1 (unlike aapt2) rejects a reference to an id no file has declared yet
# (@id/x before @+id/x): declare every id the app's res/ mentions
ids=$(grep -rhoE '"@id/[A-Za-z0-9_]+"' "$stage" | sed 's#"@id/\(.*\)"#\1#' | sort -u || true)
if [ -n "$ids" ]; then
  mkdir -p "$stage/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for i in $ids; do echo "    <item type=\"id\" name=\"$i\"/>"; done
    echo '</resources>'; } > "$stage/values/zz_aapt1_ids.xml"
fi

# ---- 4: aapt ---------------------------------------------------------------
res_args=(-S "$stage")                        # the app's res/ wins over the AARs'
lib_pkgs=()                                   # "package<TAB>R.txt" of AARs with resources
for dir in "${main_dirs[@]}"; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && lib_pkgs+=("$pkg"$'\t'"$dir/R.txt")
  fi
done
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
extra_args=()
[ -n "$alias_pkgs" ] && extra_args=(--extra-packages "$alias_pkgs")
gen=$target/generated-sources/aapt
rm -rf "$gen"; mkdir -p "$gen"
( set -x
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" \
    "${res_args[@]}" "${asset_args[@]}" \
    -I "$framework" \
    -J "$gen" --output-text-symbols "$target" "${extra_args[@]}" \
    -F "$target/resources.ap_" )

# R.navigation.<graph> = R.xml.<graph> in the app's (and the aliases') R.java
if [ ${#nav_names[@]} -gt 0 ]; then
  find "$gen" -name R.java | while read -r r; do
    awk -v names="$(printf '%s ' "${nav_names[@]}")" '
      BEGIN { n = split(names, a, " "); for (i = 1; i <= n; i++) want[a[i]] = 1 }
      /public static final class [A-Za-z_]+ *\{/ { c = $0; sub(/.*class /, "", c); sub(/ *\{.*/, "", c); cls = c }
      cls == "xml" && /public static final int [A-Za-z0-9_]+ *=/ {
        nm = $0; sub(/.*int /, "", nm); sub(/ *=.*/, "", nm)
        if (nm in want) nav = nav $0 "\n"
      }
      { line[++L] = $0 }
      END {
        for (i = L; i > 0; i--) if (line[i] ~ /^}/) { last = i; break }
        for (i = 1; i < last; i++) print line[i]
        print "    public static final class navigation {"; printf "%s", nav; print "    }"
        for (i = last; i <= L; i++) print line[i]
      }' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
  done
fi

# ---- 5: R classes of the AARs ----------------------------------------------
# Library bytecode reads <aar package>.R.<type>.<name>; like the Android Gradle
# plugin, give each AAR package an R with the symbols of its own R.txt and the
# values of the final table (much smaller than aapt --extra-packages' full copies).
libgen=$target/generated-sources/aapt-libs
rm -rf "$libgen"; mkdir -p "$libgen"
printf '%s\n' "${lib_pkgs[@]}" | sort -t$'\t' -k1,1 | awk -F'\t' '
  { files[$1] = files[$1] " " $2 } END { for (p in files) print p "\t" files[p] }' |
while IFS=$'\t' read -r pkg files; do
  out=$libgen/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR {                                   # the final R.txt
      key = $2 " " $3
      if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); val[key] = v; jt[key] = "int[]" }
      else { val[key] = $4; jt[key] = "int" }
      next
    }
    {
      key = $2 " " $3
      if (!(key in val) || (key in seen)) next
      seen[key] = 1
      if (!($2 in body)) order[++nt] = $2
      body[$2] = body[$2] "        public static final " jt[key] " " $3 " = " val[key] ";\n"
    }
    END {
      print "/* Generated by tools/android-prep.sh from the AAR R.txt and the app resource table. */"
      print "package " pkg ";\n"
      print "public final class R {"
      for (i = 1; i <= nt; i++) { print "    public static final class " order[i] " {"; printf "%s", body[order[i]]; print "    }" }
      print "}"
    }' "$target/R.txt" $files > "$out"
done
