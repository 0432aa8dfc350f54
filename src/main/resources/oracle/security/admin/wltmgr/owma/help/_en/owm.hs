<?xml version="1.0" encoding="ISO-8859-1" ?>
<helpset version="2.0">
  <title>Wallet Manager Help</title>
  <maps>
    <homeID>owm_overview</homeID>
    <mapref location="owm.jhm"/>
  </maps>
</helpset>
