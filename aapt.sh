# AARs unpacked; R and Robolectric's resource apk by aapt.
set -e
mkdir -p target/aar target/generated-sources/r src/main/assets
packages=org.devio.rn.splashscreen res=
for aar in $(sed -n 's/.*:aar=//p' target/dependencies.properties); do
  dir=target/aar/$(basename $aar .aar)
  unzip -qo $aar -d $dir
  unzip -qo $dir/classes.jar -d target/classes
  [ ! -d $dir/res ] || res="$res -S $dir/res"
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -A src/main/assets -A src/test/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r --extra-packages $packages -F target/mm.apk
