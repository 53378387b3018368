#!/usr/bin/env bash
set -euo pipefail
B=$(cd "$(dirname "$0")/.." && pwd); O=$B/target; M=$B/src/main/AndroidManifest.xml
FW=/usr/share/android-framework-res/framework-res.apk; X=$O/fwx/extras.apk
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
unpack() {  # $1: dir of .aar files, $2: where their classes go
  for f in "$1"/*.aar; do
    d=$O/aar/$(basename "$f" .aar); if [ ! -e "$f" ] || [ -d "$d" ]; then continue; fi
    mkdir -p "$d" "$2"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -e "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
    if [ ! -d "$d/res" ]; then continue; fi          # make aapt2-era res readable by aapt1 (API 29):
    find "$d/res" -maxdepth 1 -regextype egrep -regex '.*-v[3-9][0-9](-.*)?' -exec rm -rf {} +
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?#<attr name="\2"#g' \
      -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
    if grep -rq '<macro ' "$d/res"; then perl -e 'use File::Find; my (%m, @f);
      find(sub { push @f, $File::Find::name if /\.xml$/ }, $ARGV[0]); sub rd { local (@ARGV, $/) = @_; <> }
      for (@f) { my $t = rd($_); $m{$1} = $2 while $t =~ m{<macro name="([^"]+)">(.*?)</macro>}sg }
      for (1..5) { s{\@macro/([\w.]+)}{$m{$1} // "\@macro/$1"}ge for values %m }
      for my $p (@f) { my $t = rd($p); my $o = $t; $t =~ s{[ \t]*<macro name="[^"]+">.*?</macro>\n?}{}sg;
        $t =~ s{\@macro/([\w.]+)}{$m{$1}}ge; if ($t ne $o) { open my $w, ">", $p; print $w $t } }' "$d/res"; fi
  done; }
unpack "$O/aar-files" "$O/classes"; unpack "$O/aar-test-files" "$O/test-classes"

if [ ! -s "$X" ]; then mkdir -p "$O/fwx/res/values"  # attrs added after API 29 (lStar...), real ids, 2nd "android" package
  last=$(aapt dump resources "$FW" | sed -n 's/.*spec resource 0x\(0101[0-9a-f]*\) android:attr.*/\1/p' | sort | tail -1)
  { echo '<resources>'; javap -constants -cp "$ANDROID_ALL" 'android.R$attr' \
      | sed -n 's/.*int \([A-Za-z0-9_]*\) = \([0-9]*\);/\1 \2/p' | awk -v l=$((16#$last)) '$2 > l { printf \
      "<attr name=\"%s\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n<public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>\n", $1, $1, $2 }'
    echo '</resources>'; } > "$O/fwx/res/values/attrs.xml"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$O/fwx/AndroidManifest.xml"
  aapt package -f -x -M "$O/fwx/AndroidManifest.xml" -S "$O/fwx/res" -F "$X"
fi

res=(-S "$B/src/main/res"); pkgs=()     # first -S wins: the app's res before the libraries'
for f in "$O"/aar-files/*.aar; do d=$O/aar/$(basename "$f" .aar)
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(pkg "$d/AndroidManifest.xml")"); fi   # its code uses <package>.R
done
if [ -d "$B/src/main/assets" ]; then res+=(-A "$B/src/main/assets"); fi
sum=$( { ls "$O/aar-files"; find "$B/src/main" -path "$B/src/main/java" -prune -o -type f -printf '%p %T@\n' | sort; } | md5sum)
if [ "$(cat "$O/aapt.stamp" 2>/dev/null)" != "$sum" ]; then   # skip aapt when nothing changed
  rm -rf "$O/generated-sources/r"; mkdir -p "$O/generated-sources/r"
  aapt package -f -m --auto-add-overlay -M "$M" "${res[@]}" -I "$X" -I "$FW" -J "$O/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$O/resources.ap_" 2>&1 | { grep -v '^ResourceType W\|^$' >&2 || true; }
  echo "$sum" > "$O/aapt.stamp"
fi
mkdir -p "$O/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' "$M" "$O/resources.ap_" \
  "$(pkg "$M")" > "$O/test-classes/com/android/tools/test_config.properties"
