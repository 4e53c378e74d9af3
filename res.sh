# Unpacks the AARs, makes R and resources.ap_ with Debian's aapt, compiles R and stubs/.
set -e
cd target
S= P=
for f in $(sed -n 's/.*aar=//p' deps); do
  d=$(basename $f .aar)
  unzip -qo $f -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ ! -d $d/res ] || S="$S -S $d/res"
done
mkdir -p gen
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J gen --extra-packages ${P#:} -F resources.ap_
javac -nowarn -d classes -cp classes:$(sed -n 's/.*jar=//p' deps | tr '\n' :) $(find gen ../stubs -name '*.java')
cp ../stubs/stk_data.json classes
