# Builds the app under R's ids and runs its test under Robolectric.
set -e
mvn -B test-compile
mkdir -p target/ids/values
awk -F'[ ;]+' 'BEGIN{print "<resources>"} END{print "</resources>"} / class /{t=$6} / int /{n=$5; if (t=="style") gsub("_", ".", n); print "<public type=\"" t "\" name=\"" n "\" id=\"" $7 "\" />"}' src/main/java/com/garvinix/citygemgo/R.java > target/ids/values/public.xml
m2=~/.m2/repository
aapt package -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res -I $m2/org/robolectric/android-all/14*/*.jar -F target/app.ap_
unzip -oq $m2/androidx/test/monitor/*/*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn -B surefire:test
