set -e
T=target L=$T/dependency C=$T/node_modules/@capacitor/android/capacitor/src/main
mkdir -p $T/classes/com/android/tools
npm i -s --prefix $T @capacitor/android@6.2.2
mvn -q dependency:copy-dependencies
for f in $L/*.aar; do
  unzip -qo $f -d ${f%.aar}
  unzip -qo ${f%.aar}/classes.jar -d $T/classes
  P=$P:$(grep -o 'package="[^"]*' ${f%.aar}/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id /<item type="id" /' $L/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $(printf ' -S %s' $L/*/res) \
  -A src/main/assets -A $C/assets -I $L/android-all-*.jar -F $T/app.apk -J $T/classes --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d $T/classes -cp "$T/classes:$L/*" $(find $T/classes src $C/java -name '*.java')
echo android_resource_apk=$T/app.apk > $T/classes/com/android/tools/test_config.properties
echo sdk=33 > $T/classes/robolectric.properties
java -cp "$T/classes:$L/*" org.junit.runner.JUnitCore com.evsalia.app.MainActivityTest
