# Build step, run by the pom in target/: unpacks the support libraries' aars (their classes into
# classes/, the test-scope ones' into test-aar-classes/), makes R with aapt and the resource
# file that Robolectric reads through com/android/tools/test_config.properties.
set -e
for a in aars/*.aar test-aars/*.aar; do
    [ -f "$a" ] || continue
    d=$a.d; c=classes
    case $a in test-*) c=test-aar-classes ;; esac
    mkdir -p $d $c && unzip -qo $a -d $d
    for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $c -x 'META-INF/*'; done
done
res=; for d in aars/*.d; do [ -d $d/res ] && res="$res -S $d/res"; done
packages=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aars/*.d/AndroidManifest.xml | paste -sd:)
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages $packages \
    -J generated-sources/r -F resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.valrovan.launchertheme_bt\n' \
    "$(realpath ../src/main/AndroidManifest.xml)" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
