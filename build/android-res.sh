#!/bin/bash
# Run by Maven at generate-sources: unpacks the AARs that maven-dependency-plugin copied to
# target/aars (their classes onto target/classes), runs Debian's aapt over src/main/res and each
# AAR's res/, compiles the R classes of every R package the code names into target/classes, and
# writes Robolectric's test_config.properties.
set -eu
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

packages=(com.smart.cloud.live)
res_args=()
for aar in $T/aars/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
        for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d $T/classes; done
        # Debian's aapt reads AAR values only after two rewrites: <id name="x"/> becomes an item,
        # an <attr> of the android: namespace loses its format, and android:lStar (newer than its
        # framework) goes.
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
                -e 's#<id name="([^"]*)"[^/>]*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*")[^/>]*format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
                -e '/<attr name="android:lStar"\/>/d'
            # ... and an id a layout names before it is declared gets declared there.
            find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
        fi
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done

for aar in $T/test-aars/*.aar; do
    [ -e "$aar" ] || continue
    unzip -q -o "$aar" classes.jar -d $T/test-aars/$(basename "$aar" .aar)
    unzip -q -o $T/test-aars/$(basename "$aar" .aar)/classes.jar -d $T/test-classes
done

# Every R package the code names, by import, by its full name or by using R in its own package; the given R
# classes (R.java files in the tree) are left to the compiler.
src_dirs=(src/main/java stubs/src/main/java)
given=$(find "${src_dirs[@]}" -name R.java 2>/dev/null | xargs -r sed -n 's/^package \([A-Za-z0-9_.]*\).*/\1/p' | sort -u)
code_pkgs=$( { grep -rhoE '^import ([A-Za-z0-9_.]+)\.R(\.[A-Za-z]+)?;?$' "${src_dirs[@]}" 2>/dev/null \
                 | sed -E 's/^import ([A-Za-z0-9_.]+)\.R(\.[A-Za-z]+)?;?$/\1/';
               grep -rlE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.' "${src_dirs[@]}" 2>/dev/null \
                 | xargs -r grep -LE '^import [A-Za-z0-9_.]+\.R;?$' \
                 | xargs -r sed -n 's/^package \([A-Za-z0-9_.]*\).*/\1/p';
               grep -rhoE '[a-z][a-z0-9_]*(\.[a-z][a-z0-9_]*)+\.R\.[a-z]+\.' "${src_dirs[@]}" 2>/dev/null \
                 | sed -E 's/\.R\.[a-z]+\.$//'; } | sort -u)
for p in $code_pkgs; do grep -qxF "$p" <<<"$given" || packages+=("$p"); done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vxF com.smart.cloud.live | paste -sd: -)

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
stamp=$T/android-res.stamp
key=$( { echo "$extra" "${res_args[*]}"; find src/main/res src/main/AndroidManifest.xml src/main/assets -type f -printf '%p %T@\n' 2>/dev/null | sort; } | md5sum)
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$key" ] || [ ! -f $T/resources.ap_ ]; then
    rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
    aapt package -f -m --auto-add-overlay --no-version-vectors \
        -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
        -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
    find $T/generated-sources/r -name R.java > $T/r-sources.txt
    javac -nowarn -encoding UTF-8 --release 17 -d $T/classes @$T/r-sources.txt
    # Compiled classes hold R's ids inlined: new ids mean compiling every source again.
    rm -rf $T/maven-status
    echo "$key" > "$stamp"
fi

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.smart.cloud.live
EOF
