#!/usr/bin/env bash
# Build step that pom.xml runs after dependency:copy: puts the AndroidX classes where kotlinc, javac
# and surefire see them, and has Debian's aapt build the resource table that Robolectric loads and
# the libraries' R classes (the app's own R is the committed R.java).
set -e
cd "$(dirname "$0")/target"
mkdir -p tmp aar classes test-classes generated-sources/r
for f in androidx/*/*; do
    out=classes; [[ $f == androidx/test/* ]] && out=test-classes
    n=$(basename "$f" .aar)
    case $f in
        *.jar) unzip -qo "$f" -d $out ;;
        *.aar) rm -rf aar/$n; unzip -qo "$f" -d aar/$n
               for j in aar/$n/classes.jar aar/$n/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $out; done ;;
    esac
done
# aapt 1 reads neither <id> items in values.xml nor the android:lStar attribute (API 31).
sed -i -e 's/<id name=/<item type="id" name=/g' -e '/<attr name="android:lStar"\/>/d' aar/*/res/values/values.xml
res=(); packages=()
for d in aar/*; do
    [ -d $d/res ] && res+=(-S $d/res)
    packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx androidx.core | paste -sd:)
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_ -J generated-sources/r \
    --custom-package androidx.core --extra-packages $extra
